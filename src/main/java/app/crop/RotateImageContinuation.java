/*
 * Turns the crop view's image a quarter turn as a coroutine body. combine creates a fresh instance
 * for the given continuation and runs invokeSuspend, which logs an analytics event, shows the
 * progress bar, replaces the bitmap with a rotated copy and hides the bar. Nothing in the body
 * suspends, so it completes in one pass.
 */
package app.crop;

import analytics.AnalyticsLogger;
import analytics.AnalyticsProvider;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.BiFunction;
import kotlin.Unit;
import kotlin.ResultKt;
import app.support.Extensions;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropImageActivity;

public final class RotateImageContinuation extends SuspendLambda implements BiFunction {
    public final CropImageActivity activity;

    @Override
    public final Object combine(Object scope, Object continuation) {
        // Only the activity is carried into the new instance. The result of invokeSuspend is
        // discarded and Unit returned.
        RotateImageContinuation rotateImageContinuation = (RotateImageContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        rotateImageContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in as the result is rethrown before the progress bar is touched.
        ResultKt.throwOnFailure(result);
        AnalyticsLogger.logEvent("action", "rotate image", AnalyticsProvider.getAnalytics(), "crop_screen");
        // The bar is hidden again after the new image is in place.
        CropImageActivity.bindingOf(this.activity).progress.setVisibility(View.VISIBLE);
        Bitmap bitmap = this.activity.getBinding().cropView.getBitmap();
        // A missing bitmap throws here while the progress bar is already visible, so the bar is
        // not hidden.
        Intrinsics.checkNotNullExpressionValue(bitmap, "binding.cropView.bitmap");
        Matrix matrix = new Matrix();
        // With no pivot given, the turn is about the origin. createBitmap then fits the output to
        // the rotated bounds, so a 400 by 300 bitmap comes back 300 by 400, and four taps return
        // the original orientation.
        matrix.postRotate(90.0f);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(this, 0, 0,\u2026th, height, matrix, true)");
        this.activity.getBinding().cropView.setImageToCrop(rotated);
        ProgressBar progressBar = this.activity.getBinding().progress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
        Extensions.hide(progressBar);
        return Unit.INSTANCE;
    }

    public RotateImageContinuation(CropImageActivity cropImageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = cropImageActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RotateImageContinuation(this.activity, continuation);
    }
}
