package files;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Crashlytics' report directories. */
public final class FileStore {
    public Object reportsDir;
    public Object priorityReportsDir;
    public Object nativeReportsDir;

    /** The files as a list; none (null) gives an empty list. */
    public static List<File> toFileList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
