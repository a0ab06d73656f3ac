package support;

import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Callable;

import app.concurrent.DelayedFuture;
import futures.ResultSetter;

/**
 * Resolves a DelayedFuture's future: the completer waits in its pending result until it runs, and
 * cancelling the future takes its post off the handler.
 */
public final class CompleterTask implements CallbackToFutureAdapter.Resolver<Object> {
    public final DelayedFuture owner;
    public final Handler handler;
    public final Callable callable;
    public final int kind;

    public CompleterTask(DelayedFuture owner, Handler handler, Callable callable, int kind) {
        this.owner = owner;
        this.handler = handler;
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.addCancellationListener(() -> {
            if (owner.pendingResult.getAndSet(null) != null) {
                handler.removeCallbacks(owner);
            }
        }, Runnable::run);
        owner.pendingResult.set(new ResultSetter(completer));
        return "HandlerScheduledFuture-" + callable;
    }
}
