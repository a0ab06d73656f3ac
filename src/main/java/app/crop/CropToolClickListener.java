package app.crop;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import coroutines.CoroutineContexts;
import app.functions.Transform;
import kotlin.Unit;

import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropImageActivity;

/**
 * One listener class for both crop tools: kind 0 flips the image, and any other value rotates it.
 */
public final class CropToolClickListener extends Lambda implements Transform {
    public final int kind;
    public final CropImageActivity activity;

    /**
     * Each click starts its own coroutine, so quick repeated taps can launch several image jobs
     * one after another.
     */
    public final void onClick(View view) {
        int i = this.kind;
        CropImageActivity cropImageActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                int flag = CropImageActivity.defaultFlag;
                cropImageActivity.getClass();
                CoroutineContexts.launch(com.bumptech.glide.f_2.u(cropImageActivity), null, new FlipImageContinuation(cropImageActivity, null), 3);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                int otherFlag = CropImageActivity.defaultFlag;
                cropImageActivity.getClass();
                CoroutineContexts.launch(com.bumptech.glide.f_2.u(cropImageActivity), null, new RotateImageContinuation(cropImageActivity, null), 3);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    public CropToolClickListener(CropImageActivity cropImageActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = cropImageActivity;
    }
}
