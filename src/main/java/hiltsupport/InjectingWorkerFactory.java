package hiltsupport;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * Worker factory (androidx.hilt.work.HiltWorkerFactory): creates the workers whose class names it
 * holds a creator for, and leaves the others to WorkManager's default factory.
 */
public final class InjectingWorkerFactory extends WorkerFactory {
    private final Map<String, Provider> creators;

    public InjectingWorkerFactory(Map creators) {
        this.creators = creators;
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        Provider creator = creators.get(workerClassName);
        return creator == null ? null : ((WorkerAssistedCreator) creator.get()).create(context, parameters);
    }
}
