/*
 * Receives the outcome of a still-image capture on the camera screen and restores the screen's
 * controls in both cases. On success it logs an analytics event and opens the crop screen with the
 * path of the file the image was written to. It then re-enables capture and add-image, hides the
 * progress bar and shows the back button. On failure it does the same UI reset and shows a toast
 * instead. The activity and file are fixed at construction, and only the file's path is passed on,
 * so it must be the file the capture wrote to.
 */
package app.camera2;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity;
import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropImageActivity;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import helpers.ActivityHelpers;

import analytics.AnalyticsLogger;

import analytics.AnalyticsProvider;

import app.support.Extensions;

public final class CaptureCallback implements ImageCapture.OnImageSavedCallback {
    /**
     * This is the screen whose binding views are reset after the capture finishes.
     */
    public final CameraActivity activity;

    /**
     * This is the output file; its path is what the crop screen receives.
     */
    public final File file;

    public final void onError(ImageCaptureException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");

        // These steps undo the busy state: they hide the spinner, re-enable the two buttons that
        // start a new image and make back visible again.
        ProgressBar progress = CameraActivity.getBindingFor(activity).progress;
        Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
        Extensions.hide(progress);

        View btnCapture = activity.getBinding().btnCapture;
        Intrinsics.checkNotNullExpressionValue(btnCapture, "binding.btnCapture");
        btnCapture.setEnabled(true);

        View btnAddImage = activity.getBinding().btnAddImage;
        Intrinsics.checkNotNullExpressionValue(btnAddImage, "binding.btnAddImage");
        btnAddImage.setEnabled(true);

        View btnBack = activity.getBinding().btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "binding.btnBack");
        btnBack.setVisibility(View.VISIBLE);

        // Nothing is opened on failure; the user only sees the failure toast.
        ActivityHelpers
                .showToast(activity, R.string.failed_to_capture_image);
    }

    /**
     * The output argument is not read; the image path comes from the file field given at
     * construction.
     */
    public final void onImageSaved(ImageCapture.OutputFileResults output) {
        AnalyticsLogger.logEvent(
                "action",
                "image captured",
                AnalyticsProvider.getAnalytics(),
                "camera_screen"
        );

        String imageFilePath = file.getPath();

        // The path is passed as the string extra "key_src_image".
        activity
                .startActivity((new Intent(activity, CropImageActivity.class))
                        .putExtra("key_src_image", imageFilePath));

        // The controls are restored after the crop screen is launched, so the camera screen is
        // ready for another shot when the user comes back to it.
        View btnCapture = activity.getBinding().btnCapture;
        Intrinsics.checkNotNullExpressionValue(btnCapture, "binding.btnCapture");
        btnCapture.setEnabled(true);

        View btnAddImage = activity.getBinding().btnAddImage;
        Intrinsics.checkNotNullExpressionValue(btnAddImage, "binding.btnAddImage");
        btnAddImage.setEnabled(true);

        ProgressBar progress = activity.getBinding().progress;
        Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
        Extensions.hide(progress);

        View btnBack = activity.getBinding().btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "binding.btnBack");
        btnBack.setVisibility(View.VISIBLE);
    }

    public CaptureCallback(final CameraActivity activity, final File file) {
        this.activity = activity;
        this.file = file;
    }
}
