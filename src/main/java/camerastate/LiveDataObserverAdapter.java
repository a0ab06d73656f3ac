package camerastate;

import java.util.concurrent.atomic.AtomicBoolean;

/** Live-data observer adapter: camera state updates reach observer while active is set. */
public final class LiveDataObserverAdapter {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final StreamStateObserver observer;

    public LiveDataObserverAdapter(StreamStateObserver observer) {
        this.observer = observer;
    }
}
