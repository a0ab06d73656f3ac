/*
 * Attaches an image chosen from the gallery to the draft. It logs an analytics event, keeps read
 * permission on the Uri across restarts and copies the image to a file on the IO dispatcher. It
 * then appends the image to draft.images and shows its view.
 */
package invoice.manual.callbacks

import analytics.AnalyticsProvider
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import extensions.showToast
import imagestorage.SaveImageCoroutine
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipts.scanner.database.entity.InvoiceImage
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity

class PickGalleryImageCoroutine (
    private val imageUri: Uri?,
    private val activity: ManualCreateActivity
) {

    suspend fun run() {
        // A null Uri, such as from a cancelled pick, skips everything.
        imageUri?.let {
            try {
                val bundle = Bundle()
                bundle.putString("action", "User pick image from gallery")
                AnalyticsProvider.getAnalytics().logEvent("manual_create_screen", bundle)
                activity.contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // A failure in the permission call, the copy or the cast goes to the catch, so the
                // draft stays unchanged and a toast is shown.
                val imageFile =  withContext(Dispatchers.IO) {
                    SaveImageCoroutine(activity, it).run()
                } as File

                val image = InvoiceImage(imageFile.path)

                activity.draft.images = activity.draft.images + image

                activity.addImageView(image)

            } catch (e: Exception) {
                Log.e("ManualCreateActivity", "pick image from gallery: ", e)
                showToast(activity, R.string.failed_to_add_image)
            }
        }
    }
}
