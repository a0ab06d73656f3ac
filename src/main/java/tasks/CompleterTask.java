/*
 * Adapts a CameraX session capture callback into a future through CallbackToFutureAdapter.
 * attachCompleter keeps the completer, records a one-shot callback in callbacks and registers it
 * on the direct executor; the first completed capture sets the future to null and unregisters that
 * callback.
 */
package tasks;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

/**
 * Future resolver that completes on the camera's first capture result (the capture callback is
 * added to callbacks so a failed flow can remove it); complete() completes it directly.
 */
public final class CompleterTask implements CallbackToFutureAdapter.Resolver<Void> {
    public final Object owner;
    public final CameraInfoInternal cameraInfo;
    public final List<CameraCaptureCallback> callbacks;
    public final int kind;
    private CallbackToFutureAdapter.Completer<Void> completer;

    public CompleterTask(Object owner, CameraInfoInternal cameraInfo, List<CameraCaptureCallback> callbacks, int kind) {
        this.owner = owner;
        this.cameraInfo = cameraInfo;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        // Stored before the callback is registered so complete() works as soon as a capture can
        // arrive; calling complete() before attachCompleter throws NullPointerException.
        this.completer = completer;
        CameraCaptureCallback callback = new CameraCaptureCallback() {
            @Override
            public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
                complete();
                // Removing itself after the first result stops later captures from calling
                // complete again.
                cameraInfo.removeSessionCaptureCallback(this);
            }
        };
        callbacks.add(callback);
        cameraInfo.addSessionCaptureCallback(CameraXExecutors.directExecutor(), callback);
        // The returned string is the adapter's debug tag for this future.
        return "waitForCaptureResult";
    }

    public void complete() {
        completer.set(null);
    }
}
