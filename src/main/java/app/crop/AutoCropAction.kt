/*
 * Runs the automatic crop from the crop screen. It checks the trial-scan state off the main
 * thread, and when that check passes for a user who has not purchased, it sends the user to manual
 * invoice entry instead. Otherwise it crops the loaded bitmap with the points chosen in the crop
 * view. On success it starts invoice analysis in the activity's lifecycle scope and feeds each
 * state to CropResultCollector. run must be called from a coroutine, and it changes views
 * directly, so the caller's context must be the main thread.
 */
package app.crop

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsProvider.getAnalytics as analytics
import analytics.AnalyticsLogger.logEvent
import app.di.getInAppPurchase
import app.helpers.gone
import extensions.showToast
import billing.hasEnoughTrialScans
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.pqpo.smartcropperlib.SmartCropper
import me.pqpo.smartcropperlib.view.CropImageView
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropImageActivity
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity

class AutoCropAction(private val activity: CropImageActivity) {
    suspend fun run() {
        val inAppPurchase = activity.getInAppPurchase()
        // The trial check runs on the IO dispatcher, and its result comes back to the caller's
        // context before any view is touched.
        val hasEnoughTrialScans = withContext(Dispatchers.IO) {
            inAppPurchase.hasEnoughTrialScans()
        }
        // A purchased user always takes the cropping branch, whatever the trial result is.
        if (hasEnoughTrialScans && !activity.getInAppPurchase().isPurchased()) {
            activity.showToast(R.string.auto_scan_trial_ended)
            // Nothing here finishes the crop screen, so it stays on the back stack under manual
            // entry.
            activity.startActivity(Intent(activity, ManualCreateActivity::class.java))
        } else {
            with(activity.binding) {
                progress.visibility = View.VISIBLE

                // Crop only when the selected points form a valid area and an image is loaded
                val cropPoints = cropImageView.r0
                val croppedImage = if (CropImageView.e(cropPoints)) {
                    cropImageView.bitmap?.let {
                        SmartCropper.a(it, cropPoints)
                    }
                } else {
                    null
                }
                // The progress view is hidden before the null check, so it goes away on both the
                // success and the failure path; the cropping above runs synchronously in the
                // caller's context.
                progress.gone()
                croppedImage?.let {
                    // Analysis runs in a new coroutine tied to the activity lifecycle, so run
                    // returns without waiting for it, and collection stops when that scope is
                    // cancelled.
                    activity.lifecycleScope.launch {
                        logEvent(
                            "action",
                            "process image",
                            analytics(),
                            "crop_screen"
                        )
                        // Swallow clicks on the loader while the invoice is processed
                        loader.setOnClickListener { }
                        // The analysis flow runs upstream on IO, while CropResultCollector
                        // receives each SaveState in this launched coroutine's context.
                        activity.viewModel.analyzeInvoice(croppedImage!!)
                            .flowOn(Dispatchers.IO)
                            .collect(CropResultCollector(activity))
                    }

                } ?: activity.showToast(R.string.failed_to_crop_image)
            }
        }
    }
}
