package settable;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Future that anyone may complete with a value, a failure or another future. */
public class SettableResult<V> extends AbstractFuture<V> {
    /** A CancelledState once the future is cancelled, else null. */
    public volatile Object value;

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            value = new CancelledState(wasInterrupted());
        }
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
