package support;

/** A Crashlytics controller with the task its pending reports wait on. */
public final class CrashReportState {
    public Object controller;
    public Object pendingTask;
}
