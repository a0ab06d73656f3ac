/*
 * Receives the result of a preview stream's flow future. On success or failure, it clears the
 * observer's reference to that future. Only on failure does it also unregister every capture
 * callback that the flow added to the camera info, and then empty the list.
 */
package callbacks;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.utils.futures.FutureCallback;

import java.util.List;

import camerastate.StreamStateObserver;

/** End of a preview stream flow: the flow is dropped; on failure its capture callbacks are removed. */
public final class StreamFlowCallback implements FutureCallback<Object> {
    /**
     * Its flowFuture is the field both paths reset.
     */
    public final StreamStateObserver observer;
    /**
     * Shared with the code that started the flow; it is emptied on failure.
     */
    public final List<CameraCaptureCallback> callbacks;
    public final CameraInfoInternal cameraInfo;
    public final int kind;

    public StreamFlowCallback(StreamStateObserver observer, List<CameraCaptureCallback> callbacks, CameraInfoInternal cameraInfo, int kind) {
        this.observer = observer;
        this.callbacks = callbacks;
        this.cameraInfo = cameraInfo;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // Dropping the finished future means a later clearFlows has nothing to cancel.
        observer.flowFuture = null;
    }

    @Override
    public void onFailure(Throwable t) {
        observer.flowFuture = null;
        // Each callback is removed from the camera's session.
        for (CameraCaptureCallback callback : callbacks) {
            cameraInfo.removeSessionCaptureCallback(callback);
        }
        // Emptying the list means the same callbacks are not removed twice.
        callbacks.clear();
    }
}
