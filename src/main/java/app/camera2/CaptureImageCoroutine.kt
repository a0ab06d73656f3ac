/*
 * Starts a photo capture from the camera screen. It locks the capture, add-image and back
 * controls, creates a timestamp-named JPEG in the app's external pictures folder on the IO
 * dispatcher, and passes that file to the capture use case. The capture result goes to
 * CaptureCallback on the main executor. CaptureImageCoroutine runs the same work as a suspend
 * function over a coroutine scope.
 */
package app.camera2

import kotlinx.coroutines.Dispatchers
import android.os.Environment
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import app.result.createFile
import extensions.showToast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity
import datetime.formatDate
import app.helpers.gone
import java.io.File

suspend fun CameraActivity.captureImage() {

    try {
        binding.progress.visibility = View.VISIBLE

        binding.btnCapture.isEnabled = false
        binding.btnAddImage.isEnabled = false
        binding.btnBack.gone()

        // Create output file
        val picturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val fileName = "invoice_" + System.currentTimeMillis().formatDate("HHmmssMMddyyyy") + ".jpg"
        val outputFile = withContext(Dispatchers.IO) {
            File(picturesDir, fileName).createFile()
        }

        // Output options
        val outputOptions = ImageCapture.OutputFileOptions.Builder(outputFile).build()

        // takePicture returns at once, and nothing here re-enables the controls on success.
        captureUseCase.takePicture(outputOptions, ContextCompat.getMainExecutor(this@captureImage), CaptureCallback(this@captureImage, outputFile))

    } catch (e: Exception) {
        // Setup failures land here and undo the UI lock, including a null external folder hitting
        // the !! above or a failed file creation.
        binding.progress.gone()
        binding.btnCapture.isEnabled = true
        binding.btnAddImage.isEnabled = true
        binding.btnBack.visibility = View.VISIBLE
        showToast(R.string.failed_to_capture_image)
    }
}

class CaptureImageCoroutine(private val activity: CameraActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.captureImage()
}
