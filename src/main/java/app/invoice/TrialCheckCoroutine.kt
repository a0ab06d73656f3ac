/*
 * Decides where a new automatic scan goes. It runs the trial check on the IO dispatcher, then
 * sends the user either to the premium screen with a trial-ended toast or to the camera.
 * TrialCheckCoroutine runs the same work as a suspend function over a coroutine scope.
 */
package app.invoice

import kotlinx.coroutines.Dispatchers
import android.content.Intent
import app.di.BillingUtils
import billing.hasEnoughTrialScans
import extensions.showToast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.NewInvoiceOptionsActivity
import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity
import receipts.scanner.receiptscanner.ui.premium.PremiumActivity

suspend fun NewInvoiceOptionsActivity.checkTrialAndStart() {

    val iapClient = BillingUtils.getInAppPurchase(this)

    // The trial check runs in the Dispatchers.IO context, off the calling one.
    val hasEnough = withContext(Dispatchers.IO) {
        iapClient.hasEnoughTrialScans()
    }

    val nextIntent =
        if (hasEnough && !BillingUtils.getInAppPurchase(this).isPurchased()) {
            showToast(R.string.auto_scan_trial_ended)
            Intent(this, PremiumActivity::class.java)
        } else {
            Intent(this, CameraActivity::class.java)
        }

    startActivity(nextIntent)
}

class TrialCheckCoroutine(private val activity: NewInvoiceOptionsActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = activity.checkTrialAndStart()
}
