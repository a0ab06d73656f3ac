package cameraview;

import cameracore.SurfaceRequestHandle;

/** Hands surface requests to its owner's surface provider as it is when a request is sent. */
public final class SurfaceProviderBridge {
    public final Owner owner;

    public SurfaceProviderBridge(Owner owner) {
        this.owner = owner;
    }

    /** Holder of the current surface provider. */
    public static final class Owner {
        public volatile Provider surfaceProvider;
    }

    /** Answers surface requests. */
    public interface Provider {
        void onSurfaceRequested(SurfaceRequestHandle request);
    }
}
