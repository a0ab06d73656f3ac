/*
 * Wraps a Callable as a one-shot scheduled future that falls due at an absolute wall-clock time in
 * milliseconds. Completion lives in a ManagedFuture built through CallbackToFutureAdapter, and
 * every cancel, get and status query is forwarded to it. Ordering against other Delayed items uses
 * the time left before triggerTimeMillis.
 */
package app.concurrent;

import android.os.Handler;

import support.CompleterTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import futures.ResultSetter;
import futures.ManagedFuture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DelayedFuture
        implements RunnableScheduledFuture {
    public final ManagedFuture future;
    public final long triggerTimeMillis;
    public final Callable callable;
    public final AtomicReference pendingResult = new AtomicReference(null);

    /** Runs the callable at most once and hands its outcome to the pending result setter. */
    @Override
    public final void run() {
        // getAndSet swaps in null atomically, so if run is called twice, or from two threads, only
        // one call receives the setter.
        ResultSetter resultSetter = (ResultSetter) this.pendingResult.getAndSet(null);
        if (resultSetter != null) {
            try {
                resultSetter.set(this.callable.call());
            } catch (Exception exception) {
                resultSetter.setException(exception);
            }
        }
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final int compareTo(Object object) {
        // A negative result means this item is due sooner: one due in 200 ms against one due in
        // 500 ms gives -1, so it sorts first.
        return Long.compare(this.getDelay(TimeUnit.MILLISECONDS), ((Delayed) object).getDelay(TimeUnit.MILLISECONDS));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() {
        return this.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.delegate.get(timeout, timeUnit);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // This goes negative once the trigger time has passed: trigger 1500 ms ahead, asked 400 ms
        // later, gives 1100 ms, which convert truncates to 1 in SECONDS.
        long delay = this.triggerTimeMillis - System.currentTimeMillis();
        return timeUnit.convert(delay, TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    public DelayedFuture(Handler handler, long triggerTimeMillis, Callable callable) {
        this.triggerTimeMillis = triggerTimeMillis;
        this.callable = callable;
        // The fields are set first because getFuture runs its resolver at once, and the
        // CompleterTask built here is handed this object.
        this.future = new ManagedFuture(CallbackToFutureAdapter.getFuture(new CompleterTask(this, handler, callable, 8)));
    }
}
