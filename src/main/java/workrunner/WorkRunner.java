package workrunner;

import androidx.work.ListenableWorker;

import settable.SettableResult;

/** What WorkManager's worker wrapper keeps private: the future of the worker's result. */
public final class WorkRunner {
    public final SettableResult<ListenableWorker.Result> resultFuture = new SettableResult<>();
}
