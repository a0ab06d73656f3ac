/*
 * Starts a camera capture for the manual receipt screen. Unless the draft already holds two
 * images, it creates a JPEG file in the app's external pictures folder on the IO dispatcher, wraps
 * it in a FileProvider content Uri and launches the activity's take-picture launcher with it. The
 * file is kept in activity.photoFile so that the kind 4 branch of ManualCreateCallback can attach
 * it once the capture succeeds.
 */
package invoice.manual.callbacks

import kotlinx.coroutines.CoroutineScope
import android.net.Uri
import android.os.Environment
import android.util.Log
import app.result.CreateFileAction
import datetime.formatDate
import extensions.showToast
import imagestorage.FileProviderUri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity

class CameraCaptureCoroutine(private val activity: ManualCreateActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        try {
            // At most two images can be attached to one receipt
            if (activity.draft.images.size >= 2) {
                // With 0 or 1 images the capture goes ahead; at 2 it stops here.
                showToast(activity, activity.getString(R.string.image_limit_reached))
                return
            }

            // The !! turns a missing directory into an exception, which the catch below handles.
            val storageDir =
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

            // The name is built from the time of day, month, day and year.
            val fileName = "invoice_" + formatDate(
                System.currentTimeMillis(),
                "HHmmssMMddyyyy"
            ) + ".jpg"

            // This must be set before the launch, because the capture result reports only success
            // and the path is read back from this field.
            activity.photoFile = withContext(Dispatchers.IO) {
                CreateFileAction(storageDir, fileName, null).invoke(Unit)
            } as File?

            val uri = activity.photoFile?.let {
                withContext(Dispatchers.IO) {
                    FileProviderUri(
                        activity,
                        it,
                        activity.packageName + ".provider"
                    ).run()
                }
            }

            activity.takePictureLauncher.launch(uri as Uri?)

        } catch (e: Exception) {
            Log.e("ManualCreateActivity", "pickImageFromCamera: ", e)
            showToast(activity, R.string.no_activity_found)
        }
    }
}
