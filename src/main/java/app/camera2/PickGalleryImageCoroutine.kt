/*
 * Handles an image picked from the gallery for the camera screen. A null Uri ends the call.
 * Otherwise it logs an analytics event, takes a persistable read grant on the Uri, resolves the
 * Uri to a path on the IO dispatcher and opens the crop screen with that path.
 * PickGalleryImageCoroutine runs the same work as a suspend function over a coroutine scope.
 */
package app.camera2

import kotlinx.coroutines.Dispatchers
import analytics.AnalyticsProvider
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import extensions.showToast
import imagestorage.resolveImagePath
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity
import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropImageActivity

suspend fun Uri?.pickGalleryImage(activity: CameraActivity) {

    val uri = this ?: return

    try {
        AnalyticsProvider.getAnalytics().logEvent(
            "camera_screen",
            Bundle().apply {
                putString("action", "image picked from gallery")
            }
        )

        // A Uri that carries no persistable grant makes this throw, so the crop screen is not
        // opened and the failure toast shows instead.
        activity.contentResolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        val srcPath = withContext(Dispatchers.IO) {
            activity.resolveImagePath(uri)
        }

        activity.startActivity(
            Intent(activity, CropImageActivity::class.java)
                .putExtra("key_src_image", srcPath)
        )

    } catch (e: Exception) {
        activity.showToast(R.string.failed_to_add_image)
    }
}

class PickGalleryImageCoroutine(private val uri: Uri?, private val activity: CameraActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uri.pickGalleryImage(activity)
}
