package crash;

import java.io.FilenameFilter;

/** Picks Crashlytics session files. */
public interface SessionFileFilter extends FilenameFilter {
}
