package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Crashlytics report tasks; not available here, so each ends in a failed task. */
public final class CrashReportTasks {
    public static Task execute(CrashReportTasks tasks, Object argument) {
        return Tasks.forException(new UnsupportedOperationException("Crashlytics report tasks are not available"));
    }
}
