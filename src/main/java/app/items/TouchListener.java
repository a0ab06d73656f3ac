/*
 * Touch handler serving two uses picked by kind, with owner and target cast to the types of that
 * use. HolderLongClickListener installs kind 0 with the adapter and the row's holder; any other
 * kind needs a CameraActivity owner and a Camera target and turns a finger lift into a focus and
 * metering request on the camera.
 */
package app.items;

import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPointFactory;

import kotlin.jvm.internal.Intrinsics;

import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity;


public final class TouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object owner;
    public final Object target;

    public TouchListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 0: consumes touches of a long-pressed item until the next non-down event; otherwise: a tap focuses the camera preview
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((ItemAdapter) owner, "this$0");
                Intrinsics.checkNotNullParameter((BindingViewHolder) target, "$holder");
                // The down event is consumed and the listener stays; the first other event, such
                // as a move, up or cancel, clears it and is still returned as handled, so the
                // row's view never sees it.
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    ((BindingViewHolder) target).itemView.setOnTouchListener(null);
                }
                return true;
            }
            default: {
                Intrinsics.checkNotNullParameter((CameraActivity) owner, "this$0");
                Intrinsics.checkNotNullParameter((Camera) target, "$previewView");
                int action = motionEvent.getAction();
                // Down returns true below so the rest of the gesture keeps arriving here; every
                // action other than down and up returns false and is left to the view.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP) {
                        return false;
                    }
                    MeteringPointFactory meteringPointFactory = ((CameraActivity) owner).getBinding().cameraPreview.getMeteringPointFactory();
                    Intrinsics.checkNotNullExpressionValue(meteringPointFactory, "binding.cameraPreview.meteringPointFactory");
                    ((Camera) target).getCameraControl().startFocusAndMetering(new FocusMeteringAction.Builder(meteringPointFactory.createPoint(motionEvent.getX(), motionEvent.getY())).build());
                }
                return true;
            }
        }
    }
}
