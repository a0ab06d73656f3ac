package m0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** CallbackToFutureAdapter.Resolver under its shrunk name: s(completer) = attachCompleter. */
public interface j_2 extends CallbackToFutureAdapter.Resolver<Object> {
    Object s(i_2 completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        return s(new i_2(completer));
    }
}
