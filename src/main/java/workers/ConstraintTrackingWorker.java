package workers;

import androidx.work.ListenableWorker;

import settable.SettableResult;

/**
 * What WorkManager's ConstraintTrackingWorker keeps private: its lock, the constraints-unmet flag
 * and the result future.
 */
public final class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableResult<ListenableWorker.Result> future = new SettableResult<>();
}
