package workutil;

import androidx.work.ListenableWorker;

import settable.SettableResult;

/** What WorkManager's foreground runnable keeps private: its worker and its completion future. */
public final class ForegroundRunnable {
    public final SettableResult<Void> future = new SettableResult<>();
    public final ListenableWorker worker;

    public ForegroundRunnable(ListenableWorker worker) {
        this.worker = worker;
    }
}
