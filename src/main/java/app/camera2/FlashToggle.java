/*
 * Toggles the torch of the bound camera. It reads the current torch state and asks the camera
 * control for the opposite state, so each call flips the light.
 */
package app.camera2;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.TorchState;

import app.functions.Transform;

import kotlin.Unit;

import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity;

/** Flash button action: switches the torch of the bound camera on or off. */
public final class FlashToggle implements Transform {
    public final Camera camera;
    public final CameraControl control;
    public final CameraActivity activity;
    public final int kind;

    public FlashToggle(Camera camera, CameraControl control, CameraActivity activity, int kind) {
        this.camera = camera;
        this.control = control;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object apply(Object view) {
        // getValue on the torch-state LiveData is null until a state has been posted.
        Integer torch = camera.getCameraInfo().getTorchState().getValue();
        // A null or OFF state requests the torch on, so an unknown state turns it on; only ON
        // turns it off.
        control.enableTorch(torch == null || torch != TorchState.ON);
        // The view argument is ignored, and Unit is the Transform result.
        return Unit.INSTANCE;
    }
}
