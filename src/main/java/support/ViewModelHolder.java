package support;

/** A Crashlytics controller with the task its pending reports wait on. */
public final class ViewModelHolder {
    public Object controller;
    public Object pendingTask;
}
