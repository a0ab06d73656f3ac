/*
 * Thin wrapper over a CallbackToFutureAdapter.Completer that completes its future. Each setter
 * returns the completer's answer: true if this call completed the future, false if it was already
 * done or cancelled.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Completes a resolver's future with a value or a failure. */
public final class ResultSetter {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public ResultSetter(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    public boolean set(Object value) {
        return completer.set(value);
    }

    public boolean setException(Throwable throwable) {
        return completer.setException(throwable);
    }
}
