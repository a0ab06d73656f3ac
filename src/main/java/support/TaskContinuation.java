package support;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/** Sends Crashlytics' cached reports once collection is allowed; not available here, so it ends in a failed task. */
public final class TaskContinuation implements Continuation<Object, Task<Object>> {
    public final Object owner;
    public final Executor executor;
    public final int kind;

    public TaskContinuation(Object owner, Executor executor, int kind) {
        this.owner = owner;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return Tasks.forException(new UnsupportedOperationException("Crashlytics report sending is not available"));
    }
}
