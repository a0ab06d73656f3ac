package androidx.camera.core.impl;

import java.util.concurrent.atomic.AtomicBoolean;

import camerastate.StreamStateObserver;

/** Live-data observer adapter: camera state updates reach b while a is set. */
public final class t0_2 {
    public final AtomicBoolean a = new AtomicBoolean(true);
    public final StreamStateObserver b;

    public t0_2(StreamStateObserver b) {
        this.b = b;
    }
}
