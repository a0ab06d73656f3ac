package util;

import java.util.concurrent.Executor;

/** Executor that runs each task at once on the calling thread. */
public interface DirectExecutor extends Executor {
}
