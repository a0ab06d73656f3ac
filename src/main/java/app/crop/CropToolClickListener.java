/*
 * Turns a click on one of the crop screen's tool buttons into a coroutine in the activity's
 * lifecycle scope. kind picks the action: 0 starts a FlipImageContinuation, and any other value
 * starts a RotateImageContinuation. apply is the one-argument function form, so the object can be
 * passed where a function taking a View is expected, and it returns Unit.
 */
package app.crop;

import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import coroutines.CoroutineContexts;
import app.functions.Transform;
import kotlin.Unit;

import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropImageActivity;

public final class CropToolClickListener extends Lambda implements Transform {
    public final int kind;
    public final CropImageActivity activity;

    public final void onClick(View view) {
        CropImageActivity cropImageActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                cropImageActivity.getClass();
                // Launching in the lifecycle scope cancels the job when the activity's lifecycle
                // is destroyed. A fresh coroutine body with a null completion is built for each
                // click.
                CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(cropImageActivity), null, new FlipImageContinuation(cropImageActivity, null), 3);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                cropImageActivity.getClass();
                // Any kind other than 0 lands here, so both 1 and 7 rotate.
                CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(cropImageActivity), null, new RotateImageContinuation(cropImageActivity, null), 3);
                return;
        }
    }

    @Override
    public final Object apply(Object view) {
        // Both branches forward to onClick and return Unit. The cast throws ClassCastException for
        // an argument that is not a View.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onClick((View) view);
                return unit;
            default:
                onClick((View) view);
                return unit;
        }
    }

    public CropToolClickListener(CropImageActivity cropImageActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = cropImageActivity;
    }
}
