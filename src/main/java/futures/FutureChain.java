package futures;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Start of a chain of future steps (CameraX FutureChain). */
public final class FutureChain<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    private FutureChain(ListenableFuture<V> delegate) {
        super(delegate);
    }

    public static <V> FutureChain<V> from(ListenableFuture<V> future) {
        return new FutureChain<>(future);
    }
}
