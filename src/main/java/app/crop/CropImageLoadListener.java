/*
 * Bridges a Glide bitmap request to a suspended coroutine. On success, Glide's callback resumes
 * the stored continuation with the bitmap; on error, it resumes it with a failed Result.
 */
package app.crop;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.Result.Failure;
import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

public final class CropImageLoadListener implements RequestListener {
    public final Continuation callback;

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        this.callback.resumeWith(bitmap);
        // Returning true tells Glide the event is handled here, so the request target's own
        // callback is not invoked.
        return true;
    }

    public CropImageLoadListener(CancellableContinuation cancellableContinuation) {
        this.callback = cancellableContinuation;
    }

    @Override
    public final boolean onLoadFailed(GlideException loadError, Object model, Target imageTarget, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(imageTarget, "target");
        // Glide may pass a null exception, so a generic one takes its place. The awaiting code
        // sees this exception rethrown at its suspension point.
        Failure failure = (Failure) ResultKt.createFailure(loadError == null ? new Exception("Failed to load") : loadError);
        this.callback.resumeWith(failure);
        return true;
    }
}
