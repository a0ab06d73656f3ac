package app.crop;

import android.graphics.Bitmap;

import com.google.android.gms.internal.measurement.t3_2;

import app.image.ImageTarget;
import app.image.LoadError;
import app.image.RequestListener;
import app.runtime.Failure;
import app.util.ResultKt;

import coroutines.CancellableContinuation;
import coroutines.Continuation;

/**
 * Connects an image load callback to a waiting coroutine, resuming it with either the bitmap or a
 * failure.
 */
public final class CropImageLoadListener implements RequestListener {
    public final Continuation callback;

    @Override
    public final boolean onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // The continuation gets the bitmap directly as its successful result.
        this.callback.resumeWith(bitmap);
        return true;
    }

    public CropImageLoadListener(CancellableContinuation cancellableContinuation) {
        this.callback = cancellableContinuation;
    }

    @Override
    public final boolean onLoadFailed(LoadError loadError, Object obj, ImageTarget imageTarget) {
        t3_2.o(obj, "model");
        t3_2.o(imageTarget, "target");
        // A null loadError is replaced, so the coroutine always resumes with a Throwable. It never
        // resumes with a missing value.
        Failure failure = ResultKt.createFailure(loadError == null ? new Exception("Failed to load") : loadError);
        this.callback.resumeWith(failure);
        return true;
    }
}
