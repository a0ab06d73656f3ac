/*
 * Handles results returned to the camera screen, using the action code. Code 0 is the result of a
 * permission request; any other value is an image picked from the gallery. After a permission
 * request it rechecks every required permission. If any is missing it shows the permission layout
 * with an allow button that starts the camera; otherwise it hides the layout and starts the
 * camera. A picked image is handed to a coroutine on the activity's lifecycle scope.
 */
package app.camera2;

import androidx.lifecycle.LifecycleOwnerKt;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity;

import helpers.ActivityHelpers;

import coroutines.CoroutineContexts;

public final class ResultHandler implements ActivityResultCallback {
    public final int action;

    public final CameraActivity activity;

    @Override
    public final void onActivityResult(Object result) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");

                // The returned map is not read. Permissions are checked again, so if any one is
                // missing the permission layout is shown, else it is hidden.
                if (!ActivityHelpers
                        .hasPermissions(activity, activity.requiredPermissions)) {
                    View layPermission = activity.getBinding().layPermission;
                    Intrinsics.checkNotNullExpressionValue(layPermission, "binding.layPermission");
                    layPermission.setVisibility(View.VISIBLE);
                    // The allow button uses ClickHandler code 2, which starts the camera when
                    // tapped.
                    activity.getBinding().btnAllow.setOnClickListener(new ClickHandler(activity, 2));
                } else {
                    // GONE rather than INVISIBLE, so the hidden permission layout takes no space
                    // in the layout.
                    activity.getBinding().layPermission.setVisibility(View.GONE);
                    activity.startCamera();
                }
                return;
            default:
                // The picker result is cast to Uri and passed on unchanged, so the coroutine
                // receives null when the user picked nothing.
                Uri imageUri = (Uri) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                CoroutineContexts.launch(
                        LifecycleOwnerKt.getLifecycleScope(activity),
                        null,
                        new PickGalleryImageCoroutine(imageUri, activity, null),
                        3
                );
        }
    }

    public ResultHandler(final CameraActivity activity, int action) {

        this.action = action;
        this.activity = activity;
    }
}
