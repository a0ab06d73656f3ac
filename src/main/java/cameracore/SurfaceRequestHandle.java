package cameracore;

import android.util.Size;

import androidx.camera.core.SurfaceRequest;

/** A camera's request for a surface, with the resolution it asks for. */
public final class SurfaceRequestHandle {
    public final SurfaceRequest request;
    public final Size resolution;

    public SurfaceRequestHandle(SurfaceRequest request) {
        this.request = request;
        this.resolution = request.getResolution();
    }
}
