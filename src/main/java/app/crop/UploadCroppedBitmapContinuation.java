/*
 * Uploads a bitmap as a JPEG object to an S3 bucket and yields the object's key. invokeSuspend
 * builds an S3 client from the view model's credentials and endpoint, encodes the bitmap in
 * memory, puts it under a random key, then checks that the key exists. These are blocking SDK
 * calls made inside the coroutine body, so the thread running it waits on the network.
 */
package app.crop;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.BiFunction;
import kotlin.Unit;
import kotlin.ResultKt;

import android.graphics.Bitmap;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.UUID;

import kotlin.coroutines.Continuation;

import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropViewModel;

public final class UploadCroppedBitmapContinuation extends SuspendLambda implements BiFunction {
    public final CropViewModel viewModel;
    public final Bitmap bitmap;
    public final String bucketName;

    @Override
    public final Object combine(Object scope, Object continuation) {
        // Unlike the flip and rotate bodies, this returns the value of invokeSuspend, so the
        // caller receives the key or null.
        return ((UploadCroppedBitmapContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            CropViewModel cropViewModel = this.viewModel;
            // A new client is built for each upload. The region is fixed here, and the endpoint
            // set next replaces the one the region implies.
            AmazonS3Client amazonS3Client = new AmazonS3Client(new BasicAWSCredentials(cropViewModel.accessKey, cropViewModel.secretKey), Region.getRegion("us-west-1"));
            amazonS3Client.setEndpoint(CropViewModelJobsKt.getAwsEndpoint(cropViewModel));
            // A random UUID keeps keys from colliding between uploads; each key is the UUID text
            // followed by .jpg.
            String key = UUID.randomUUID() + ".jpg";
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Quality 100 gives the largest JPEG. The whole encoded image is held in memory as a
            // byte array before upload.
            this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
            ObjectMetadata objectMetadata = new ObjectMetadata();
            objectMetadata.setContentType("image/*");
            // available() on an unread ByteArrayInputStream is the full array length, so the
            // declared length matches the bytes sent. This must run before putObject reads the
            // stream.
            objectMetadata.setContentLength(inputStream.available());
            String bucket = this.bucketName;
            amazonS3Client.putObject(new PutObjectRequest(bucket, key, inputStream, objectMetadata));
            inputStream.close();
            outputStream.close();
            // The uploaded key is returned only when the object is found in the bucket.
            return !amazonS3Client.doesObjectExist(bucket, key) ? null : key;
        } catch (Throwable throwable) {
            // Any failure, whether from the incoming result, encoding or the network calls,
            // reaches the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The bitmap and bucket come first and the view model last. create keeps this order when it
     * copies the instance.
     */
    public UploadCroppedBitmapContinuation(Bitmap bitmap, String bucketName, Continuation continuation, CropViewModel cropViewModel) {
        super(2, continuation);
        this.viewModel = cropViewModel;
        this.bitmap = bitmap;
        this.bucketName = bucketName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UploadCroppedBitmapContinuation(this.bitmap, this.bucketName, continuation, this.viewModel);
    }

    // Rethrows any exception, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
