/*
 * View model for the crop screen that holds two strings decoded at construction. It loads an image
 * path into a full-size bitmap by suspending on a Glide request and pulls a number out of free
 * text. It also hands a bitmap and bucket name to an upload continuation that runs on the IO
 * dispatcher. The static helpers take the model as an explicit argument. loadBitmap and
 * uploadBitmap follow the Kotlin continuation convention: they return either the value or the
 * suspension marker.
 */
package receipts.scanner.receiptscanner.ui.invoice.auto.crop;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Base64;

import androidx.lifecycle.AndroidViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.coroutines.Continuation;
import continuations.SafeContinuation;

import coroutines.CoroutineContexts;

import app.crop.CropImageLoadListener;
import app.crop.UploadCroppedBitmapContinuation;

import kotlinx.coroutines.Dispatchers;


import java.util.regex.Pattern;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class CropViewModel extends AndroidViewModel {
    public final String accessKey;
    public final String secretKey;

    public CropViewModel(Application application) {
        super(application);
        // Both keys are given in URL-safe Base64 and are fixed when the model is
        // built.
        byte[] accessKeyBytes = Base64.decode("QUtJQVhXNFJaRVVCQ0lURUNNNFQ", Base64.URL_SAFE);
        this.accessKey = new String(accessKeyBytes, Charsets.UTF_8);
        byte[] secretKeyBytes = Base64.decode("NVQVF9chCNRIQYLxsRhal0PlyS0zjMviRPKgp7SFbNOGS1EaIJAaAW", Base64.URL_SAFE);
        this.secretKey = new String(secretKeyBytes, Charsets.UTF_8);
    }

    public static final String accessKeyOf(CropViewModel model) {
        return model.accessKey;
    }

    public static final String secretKeyOf(CropViewModel model) {
        return model.secretKey;
    }

    // Loads the image at the given path as a bitmap and suspends until the load listener resumes.
    public static final Object loadBitmap(CropViewModel model, String path, Continuation continuation) {
        // SafeContinuation lets CropImageLoadListener resume the caller exactly once. getResult
        // returns the suspension marker if the load has not finished yet, or the value if the
        // listener already resumed.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        Application application = model.getApplication();
        if (application == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        // The request is bound to the application context, so it follows the application lifecycle
        // rather than any activity's. The bitmap reaches the caller only through
        // CropImageLoadListener resuming safeContinuation.
        RequestBuilder<Bitmap> requestBuilder = Glide.get(application).getRequestManagerRetriever().get(application).asBitmap().addListener(new CropImageLoadListener(safeContinuation)).load(path);
        // SIZE_ORIGINAL in both dimensions asks Glide for the image at its native size instead of
        // scaling it to a view. The future target only receives the load; its result is not read
        // here.
        RequestFutureTarget target = new RequestFutureTarget(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        requestBuilder.into(target);
        Object result = safeContinuation.getResult();
        return result;
    }

    // Keeps only digits and dots of the trimmed text; returns 0.0 when nothing parseable remains.
    public static final double parseNumber(CropViewModel model, String value) {
        String trimmed;
        String digits;
        // trim never returns null, so only value itself can make this branch fall to null and
        // return 0.0.
        if (value != null && (trimmed = StringsKt.trim(value).toString()) != null) {
            // Every run of characters other than digits and dots is removed, so signs and
            // separators vanish. " -12,50 " becomes "1250", giving 1250.0. "1.2.3" stays as is,
            // fails parsing and gives 0.0, as does text with no digits, which becomes "".
            Pattern pattern = Pattern.compile("[^\\d.]+");
            digits = pattern.matcher(trimmed).replaceAll("");
        } else {
            digits = null;
        }
        if (digits != null) {
            try {
                return Double.parseDouble(digits);
            } catch (NumberFormatException e) {}
        }
        return 0.0;
    }

    /**
     * Unlike the other helpers, the model comes last here. withContext runs
     * UploadCroppedBitmapContinuation on the IO dispatcher and resumes the caller on its own
     * context when that work completes.
     */
    public static final Object uploadBitmap(Bitmap bitmap, String bucketName, Continuation continuation, CropViewModel model) {
        return CoroutineContexts.withContext(Dispatchers.getIO(), new UploadCroppedBitmapContinuation(bitmap, bucketName, null, model), continuation);
    }
}
