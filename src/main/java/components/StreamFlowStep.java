package components;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

import camerastate.StreamStateObserver;

/**
 * Steps of a preview stream flow: kind 3 waits for the next frame (none is drawn separately here,
 * so it is ready at once); kind 16 marks the stream STREAMING.
 */
public final class StreamFlowStep implements AsyncFunction<Object, Object>, Function<Object, Object> {
    public final int kind;
    public final StreamStateObserver observer;

    public StreamFlowStep(int kind, StreamStateObserver observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        if (kind == 3) {
            return Futures.immediateFuture(null);
        }
        observer.updateStreamState(PreviewView.StreamState.STREAMING);
        return null;
    }
}
