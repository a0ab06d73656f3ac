package loader;

import java.util.concurrent.atomic.AtomicBoolean;

/** Background task of a loader: worker does the load, postResult hands the result back. */
public abstract class LoaderTask {
    public final AtomicBoolean taskInvoked = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final Worker worker;

    protected LoaderTask(Worker worker) {
        this.worker = worker;
    }

    public abstract void postResult(Object result);

    /** The load itself. */
    public interface Worker {
        void runInBackground();
    }
}
