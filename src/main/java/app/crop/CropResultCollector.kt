/*
 * Turns each SaveState from invoice analysis into screen changes on the crop activity. Loading
 * shows the loader and sets cropInProgress, and Ready shows a status string resource. Success and
 * Failure both clear the flag, hide the loader and open manual invoice entry. Success also records
 * one trial auto-scan and passes the InvoiceDraft along, while Failure shows its message resource
 * and opens an empty form. All updates happen inside emit, so the flow must be collected on the
 * main thread.
 */
package app.crop

import android.content.Intent
import android.view.View
import app.di.getInAppPurchase
import app.helpers.gone
import extensions.showToast
import app.result.Failure
import app.result.Loading
import app.result.Ready
import app.result.SaveState
import app.result.Success
import billing.incrementTrialAutoScan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.invoice.InvoiceDraft
import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropImageActivity
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity

class CropResultCollector(private val activity: CropImageActivity) : FlowCollector<SaveState> {
    override suspend fun emit(value: SaveState) {
        handleCropState(value)
    }

    suspend fun handleCropState(saveState: SaveState) {
        when (saveState) {
            // Only the shared empty Loading instance matches, by equality; any other Loading value
            // falls to the else branch and is ignored.
            Loading.empty -> {
                with(activity.binding) {
                    loader.visibility = View.VISIBLE
                }
                activity.cropInProgress = true
            }
            is Ready -> {
                with(activity.binding) {
                    // Ready must carry a string resource id; any other value type makes the cast
                    // throw.
                    statusText.setText(saveState.value as Int)
                }
            }
            is Success -> {
                val inAppPurchase = activity.getInAppPurchase()
                // The trial counter update is awaited on IO before navigating, so each Success
                // received counts exactly once.
                withContext(Dispatchers.IO) {
                    inAppPurchase.incrementTrialAutoScan()
                }
                activity.run {
                    cropInProgress = false
                    with(binding) {
                        loader.gone()
                        // The draft travels under the key_invoice extra, and a non-InvoiceDraft
                        // value makes the cast throw.
                        startActivity(
                            Intent(this@run, ManualCreateActivity::class.java).putExtra(
                                "key_invoice", saveState.value as InvoiceDraft
                            )
                        )
                    }
                }
            }
            is Failure -> {
                activity.run {
                    cropInProgress = false
                    // On this path the Failure value is cast to a string resource id for the
                    // toast.
                    showToast(saveState.value as Int)
                    startActivity(Intent(this, ManualCreateActivity::class.java))
                    binding.loader.gone()
                }
            }
            else -> Unit
        }
    }
}
