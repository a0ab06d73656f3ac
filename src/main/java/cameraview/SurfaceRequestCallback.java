/*
 * Links a camera surface request to the SurfaceView's surface. surfaceChanged records the
 * surface's current size. tryToComplete provides the surface only when a request exists, it has
 * not been provided yet and the current size equals targetSize. For example, with a 1920x1080
 * target, a 1280x720 change does nothing and a later 1920x1080 change provides the surface.
 */
package cameraview;

import android.util.Size;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import cameracore.SurfaceRequestHandle;

/** Provides the SurfaceView's surface to the current request once the surface has the target size. */
public final class SurfaceRequestCallback implements SurfaceHolder.Callback {
    public final SurfaceViewRenderer renderer;
    /**
     * The request being served.
     */
    public SurfaceRequestHandle surfaceRequest;
    /**
     * The size tryToComplete waits for.
     */
    public Size targetSize;
    /**
     * Null while no surface exists.
     */
    public Size currentSize;
    /**
     * Guards against giving the surface to the same request twice.
     */
    public boolean surfaceProvided;

    public SurfaceRequestCallback(SurfaceViewRenderer renderer) {
        this.renderer = renderer;
    }

    public void cancelPreviousRequest() {
        // A request already served is left alone; an unserved one is told no surface will come.
        if (surfaceRequest != null && !surfaceProvided) {
            surfaceRequest.request.willNotProvideSurface();
        }
    }

    public boolean tryToComplete() {
        // Objects.equals lets either size be null without throwing.
        if (surfaceProvided || surfaceRequest == null || !Objects.equals(currentSize, targetSize)) {
            return false;
        }
        surfaceRequest.request.provideSurface(renderer.surfaceView.getHolder().getSurface(),
                ContextCompat.getMainExecutor(renderer.surfaceView.getContext()), result -> { });
        surfaceProvided = true;
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Records the new size before trying, so the size check sees it.
        currentSize = new Size(width, height);
        tryToComplete();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // After this, the size check fails until the next surfaceChanged.
        currentSize = null;
    }
}
