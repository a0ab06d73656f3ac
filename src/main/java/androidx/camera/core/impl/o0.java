package androidx.camera.core.impl;

import java.util.List;

/**
 * Result of c(outputIndex) is asynchronous.
 */
public interface o0 {
    async.ListenableResult c(int outputIndex);

    List h();
}
