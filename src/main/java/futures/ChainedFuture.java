package futures;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Result of one step of a future chain. */
public final class ChainedFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public ChainedFuture(ListenableFuture<V> delegate) {
        super(delegate);
    }
}
