package app.camera2;

import android.view.View;

import androidx.activity.result.k_2;

import com.google.android.gms.internal.measurement.t3_2;

import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity;

import app.contract.ImageOnlyMedia;
import app.contract.MediaKind;

import app.helpers.ActivityHelpers;

import app.holder.ValueHolder;

import app.builders.CoroutineContexts;

/**
 * One listener for several camera buttons. action 0 picks an image, 1 goes back, 2 starts the
 * camera, and any other value captures.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;

    public final CameraActivity activity;

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                int defaultCode = CameraActivity.defaultCode;
                t3_2.o(this.activity, "this$0");

                CameraActivity activity = this.activity;

                try {
                    // The picker request is restricted to images.
                    ImageOnlyMedia mediaType = (ImageOnlyMedia) (new ValueHolder(1).value = ImageOnlyMedia.INSTANCE);
                    k_2 request = new k_2();
                    request.a = (MediaKind) mediaType;
                    // Any exception while launching, such as no app able to handle the request,
                    // shows a message instead of propagating.
                    activity.secondPermissionLauncher.a(request);
                } catch (Exception e) {
                    ActivityHelpers.showMessage(activity, R.string.no_activity_found);
                }
                return;
            case 1:
                int defaultCode1 = CameraActivity.defaultCode;
                t3_2.o(this.activity, "this$0");
                this.activity.handleOnBackPressed();
                return;
            case 2:
                int defaultCode2 = CameraActivity.defaultCode;
                t3_2.o(this.activity, "this$0");
                this.activity.startCamera();
                return;
            default:
                int defaultCode3 = CameraActivity.defaultCode;
                t3_2.o(this.activity, "this$0");

                // Capture runs in a coroutine launched from the activity, not on the click itself.
                CoroutineContexts.launch(com.bumptech.glide.f_2.u(this.activity),
                        null, new CaptureImageCoroutine(this.activity, null), 3);

                return;
        }
    }

    public ClickHandler(final CameraActivity activity, int action) {

        this.action = action;
        this.activity = activity;
    }
}
