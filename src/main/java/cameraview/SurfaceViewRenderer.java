package cameraview;

import android.view.SurfaceView;

/** Shows the preview in a SurfaceView; surfaceCallback provides its surface to requests. */
public final class SurfaceViewRenderer {
    public final SurfaceView surfaceView;
    public final SurfaceRequestCallback surfaceCallback;

    public SurfaceViewRenderer(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.surfaceCallback = new SurfaceRequestCallback(this);
        surfaceView.getHolder().addCallback(surfaceCallback);
    }
}
