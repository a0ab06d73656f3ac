/*
 * Mirrors the crop view's image left to right as a coroutine body. combine builds a fresh instance
 * bound to the given continuation and runs invokeSuspend on it. invokeSuspend logs an analytics
 * event, shows the progress bar, swaps in a mirrored copy of the bitmap and hides the bar again.
 * The body has no suspension point, so all of this runs in one pass.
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

public final class FlipImageContinuation extends SuspendLambda implements BiFunction {
    public final CropImageActivity activity;

    @Override
    public final Object combine(Object scope, Object continuation) {
        // The scope is not stored, since create carries over only the activity. The value of
        // invokeSuspend is dropped and Unit returned.
        FlipImageContinuation flipImageContinuation = (FlipImageContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        flipImageContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed in is rethrown before any UI work starts.
        ResultKt.throwOnFailure(result);
        AnalyticsLogger.logEvent("action", "flip image", AnalyticsProvider.getAnalytics(), "crop_screen");
        // The bar is hidden again only after the flipped image is set.
        CropImageActivity.bindingOf(this.activity).progress.setVisibility(View.VISIBLE);
        Bitmap bitmap = this.activity.getBinding().cropView.getBitmap();
        // If the crop view holds no bitmap, this check throws after the progress bar was made
        // visible, so the bar stays shown.
        Intrinsics.checkNotNullExpressionValue(bitmap, "binding.cropView.bitmap");
        Matrix matrix = new Matrix();
        // Scaling x by -1 about the centre mirrors horizontally and keeps y. For a 200-pixel-wide
        // bitmap the pivot x is 100, so a pixel at x 10 lands at 190, and the size stays 200 wide.
        matrix.postScale(-1.0f, 1.0f, ((float) bitmap.getWidth()) / 2.0f, ((float) bitmap.getHeight()) / 2.0f);
        // createBitmap applies the matrix to a full-size copy with filtering on. The result is a
        // separate bitmap handed to the crop view.
        Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(flipped, "createBitmap(this, 0, 0,\u2026th, height, matrix, true)");
        this.activity.getBinding().cropView.setImageToCrop(flipped);
        ProgressBar progressBar = this.activity.getBinding().progress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
        Extensions.hide(progressBar);
        return Unit.INSTANCE;
    }

    public FlipImageContinuation(CropImageActivity cropImageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = cropImageActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlipImageContinuation(this.activity, continuation);
    }
}
