package crash;

import com.google.android.gms.tasks.TaskCompletionSource;

import config.DataCollectionArbiter;
import files.FileStore;

/** Crashlytics' report controller as the report tasks see it; its session work is not available here. */
public final class CrashReportController {
    /** App-exception marker files. */
    public static final SessionFileFilter sessionFileFilter = (dir, name) -> name.startsWith(".ae");

    public ReportingCoordinator reportingCoordinator;
    public final TaskCompletionSource<Void> unsentReportsHandled = new TaskCompletionSource<>();
    public DataCollectionArbiter dataCollectionArbiter;
    public BackgroundWorker backgroundWorker;
    public SessionStore sessionStore;

    public static void runSessionTask(CrashReportController controller, String sessionId) {
        throw new UnsupportedOperationException("Crashlytics session tasks are not available");
    }

    /** Where reports are persisted. */
    public static final class ReportingCoordinator {
        public Persistence persistence;
    }

    /** Report persistence over a file store. */
    public static final class Persistence {
        public FileStore fileStore;
    }

    /** The executor Crashlytics works on. */
    public static final class BackgroundWorker {
        public Object executor;
    }

    /** The session files' directory. */
    public static final class SessionStore {
        public Object directory;
    }
}
