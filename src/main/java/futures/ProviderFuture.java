package futures;

import androidx.camera.lifecycle.c_2;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

import async.ListenableResult;

/** The pending camera provider. */
public final class ProviderFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture<c_2>
        implements ListenableResult<c_2> {
    public ProviderFuture(ListenableFuture<c_2> delegate) {
        super(delegate);
    }
}
