package hiltsupport;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Creates one kind of worker with its injected dependencies (androidx.hilt.work.WorkerAssistedFactory). */
public interface WorkerAssistedCreator {
    ListenableWorker create(Context context, WorkerParameters parameters);
}
