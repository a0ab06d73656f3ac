/*
 * Holds the preview stream state as LiveData, plus the future of the running state flow.
 * updateStreamState posts new states. clearFlows cancels and forgets the running flow.
 */
package camerastate;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

/** Turns a camera's state into the preview stream state (IDLE until frames stream). */
public final class StreamStateObserver {
    /**
     * Starts with no value until the first state is posted.
     */
    public final MutableLiveData<PreviewView.StreamState> streamState = new MutableLiveData<>();
    public final CameraInfoInternal cameraInfo;
    /**
     * Also set to null by StreamFlowCallback when the flow ends.
     */
    public ListenableFuture<Void> flowFuture;
    public boolean flowStarted;

    public StreamStateObserver(CameraInfoInternal cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public void updateStreamState(PreviewView.StreamState state) {
        // postValue is allowed off the main thread. If several posts land before delivery, only
        // the last reaches observers.
        streamState.postValue(state);
    }

    public void clearFlows() {
        if (flowFuture != null) {
            // cancel(false) stops the flow without interrupting work already running.
            flowFuture.cancel(false);
            // Cleared so a repeated call does nothing.
            flowFuture = null;
        }
    }
}
