package androidx.camera.core.impl;

import java.util.List;

/**
 * Result of c(outputIndex) is asynchronous.
 */
public interface o0 {
    com.google.common.util.concurrent.ListenableFuture c(int outputIndex);

    List h();
}
