/*
 * A single click listener class serves several camera-screen buttons and picks its behaviour from
 * the action code given at construction. Code 0 opens the system image picker, 1 runs the back
 * handling, 2 starts the camera, and any other value launches the capture coroutine on the
 * activity's lifecycle scope. Each branch checks that the activity is non-null before using it.
 */
package app.camera2;

import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Intrinsics;

import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity;

import helpers.ActivityHelpers;

import coroutines.CoroutineContexts;

public final class ClickHandler implements View.OnClickListener {
    /**
     * The action code. Every value other than 0, 1 and 2, including negative ones, falls through
     * to capture.
     */
    public final int action;

    public final CameraActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");

                // Launching can fail, for example when nothing can handle the picker request; in
                // that case a toast is shown and the app does not crash.
                try {
                    PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                    activity.secondPermissionLauncher.launch(request);
                } catch (Exception e) {
                    ActivityHelpers.showToast(activity, R.string.no_activity_found);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.handleOnBackPressed();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startCamera();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");

                // The coroutine is tied to the activity's lifecycle scope, so the capture work is
                // cancelled when the activity is destroyed.
                CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this.activity),
                        null, new CaptureImageCoroutine(this.activity, null), 3);

                return;
        }
    }

    public ClickHandler(final CameraActivity activity, int action) {

        this.action = action;
        this.activity = activity;
    }
}
