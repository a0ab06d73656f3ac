package workers;

import androidx.work.ListenableWorker;

import settable.SettableResult;

/**
 * What WorkManager's ConstraintTrackingWorker keeps private: lock Z, the constraints-unmet flag a0
 * and the result future b0.
 */
public final class ConstraintTrackingWorker {
    public final Object Z = new Object();
    public volatile boolean a0;
    public final SettableResult<ListenableWorker.Result> b0 = new SettableResult<>();
}
