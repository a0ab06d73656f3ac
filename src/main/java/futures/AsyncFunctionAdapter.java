package futures;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/** A plain function used as an async one: its result comes as an already completed future. */
public final class AsyncFunctionAdapter implements AsyncFunction<Object, Object> {
    public final Function<Object, Object> function;

    public AsyncFunctionAdapter(Function<Object, Object> function) {
        this.function = function;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return Futures.immediateFuture(function.apply(input));
    }
}
