package m0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A CallbackToFutureAdapter.Completer handed to a resolver. */
public final class i_2 {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public i_2(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }
}
