/*
 * Declares a surface, width and height getters, two methods returning ImageProxy, two other int
 * methods, and image-available listener setup with its executor and clearing.
 */
package androidx.camera.core.impl;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface q0_2 {
    Surface getSurface();

    androidx.camera.core.ImageProxy b();

    void close();

    int e();

    void clearOnImageAvailableListener();

    int g();

    int getHeight();

    int getWidth();

    androidx.camera.core.ImageProxy j();

    void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener listener, Executor executor);
}
