package async;

import com.google.common.util.concurrent.ListenableFuture;

/** A listenable future. */
public interface ListenableResult<V> extends ListenableFuture<V> {
}
