package app.crop;

import analytics.AnalyticsLogger;
import analytics.AnalyticsProvider;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.BiFunction;
import kotlin.Unit;
import app.util.ResultKt;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import receipts.scanner.receiptscanner.databinding.ActivityCropImageBinding;
import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropImageActivity;

/**
 * Turns the current crop image a quarter turn and hands the result back to the crop view.
 */
public final class RotateImageContinuation extends SuspendLambda implements BiFunction {
    public final CropImageActivity activity;

    @Override
    public final Object combine(Object obj, Object continuation) {
        // Creates a fresh instance and runs it at once; nothing inside suspends.
        RotateImageContinuation rotateImageContinuation = (RotateImageContinuation) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        rotateImageContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnalyticsLogger.logEvent("action", "rotate image", AnalyticsProvider.getInstance(), "crop_screen");
        // 0 is View.VISIBLE; it is hidden again after the new image is in place.
        CropImageActivity.bindingOf(this.activity).progress.setVisibility(0);
        Bitmap bitmap = ((ActivityCropImageBinding) this.activity.getBinding()).cropView.getBitmap();
        Intrinsics.checkNotNullExpressionValue(bitmap, "binding.cropView.bitmap");
        Matrix matrix = new Matrix();
        // The rotation is about the origin, but createBitmap moves the result back into positive
        // coordinates. A 400 x 300 image comes out 300 x 400.
        matrix.postRotate(90.0f);
        // Each call returns a new bitmap, so four taps bring the image back to its first
        // orientation.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(this, 0, 0,\u2026th, height, matrix, true)");
        ((ActivityCropImageBinding) this.activity.getBinding()).cropView.setImageToCrop(createBitmap);
        ProgressBar progressBar = ((ActivityCropImageBinding) this.activity.getBinding()).progress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
        ResultKt.hide(progressBar);
        return Unit.INSTANCE;
    }

    public RotateImageContinuation(CropImageActivity cropImageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = cropImageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RotateImageContinuation(this.activity, continuation);
    }
}
