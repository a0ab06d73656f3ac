package androidx.camera.core.impl;

import java.util.List;

/**
 * Result of getImageProxy(captureId) is asynchronous.
 */
public interface o0 {
    com.google.common.util.concurrent.ListenableFuture getImageProxy(int captureId);

    List getCaptureIds();
}
