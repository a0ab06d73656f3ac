package workers;

import androidx.camera.core.TorchState;

import receipts.scanner.receiptscanner.databinding.ActivityCameraBinding;
import app.functions.Transform;

import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity;

/** Torch-state observer of the camera screen (kind 3): the flash button shows selected while the torch is on. */
public final class TorchStateObserver implements Transform {
    public final int kind;
    public final Object owner;

    public TorchStateObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object torchState) {
        ((ActivityCameraBinding) ((CameraActivity) owner).getBinding()).btnFlash
                .setSelected(Integer.valueOf(TorchState.ON).equals(torchState));
        return null;
    }
}
