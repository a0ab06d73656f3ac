package androidx.camera.core.impl;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Exposes a Surface, width, height and a listener registered with an executor.
 */
public interface q0_2 {
    Surface a();

    cameracore.ImageFrame b();

    void close();

    int e();

    void f();

    int g();

    int getHeight();

    int getWidth();

    cameracore.ImageFrame j();

    void l(p0_2 listener, Executor executor);
}
