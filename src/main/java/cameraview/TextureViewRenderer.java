package cameraview;

import com.google.common.util.concurrent.ListenableFuture;

import cameracore.SurfaceRequestHandle;
import tasks.CompleterTask;

/** Preview shown in a TextureView: its current request, the release pending for it, the next-frame waiter. */
public final class TextureViewRenderer {
    public SurfaceRequestHandle surfaceRequest;
    public ListenableFuture<?> pendingRelease;
    public CompleterTask frameCompleter;
}
