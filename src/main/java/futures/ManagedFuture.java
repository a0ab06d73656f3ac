/*
 * Forwards every call to the wrapped ListenableFuture, except the two get methods. When the
 * wrapped future has failed, both get methods throw UncheckedExecutionException with the original
 * cause instead of ExecutionException. The timed get still throws InterruptedException and
 * TimeoutException.
 */
package futures;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A resolver's future whose failure is read unchecked (UncheckedExecutionException); delegate is
 * the future itself.
 */
public final class ManagedFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    /**
     * Refers to this wrapper, not to the wrapped future; the wrapped future comes from delegate().
     */
    public final ManagedFuture delegate = this;

    public ManagedFuture(ListenableFuture<Object> future) {
        super(future);
    }

    @Override
    public Object get() {
        // Guava's getUnchecked waits without being interruptible. It throws CancellationException
        // for a cancelled future and ExecutionError when the cause is an Error.
        return Futures.getUnchecked(delegate());
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        try {
            return super.get(timeout, unit);
        } catch (ExecutionException e) {
            // Only the cause is kept; the ExecutionException wrapper is dropped.
            throw new UncheckedExecutionException(e.getCause());
        }
    }
}
