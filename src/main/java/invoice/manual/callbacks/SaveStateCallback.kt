/*
 * Collects values from the view model's flows for ManualCreateActivity and reads them by kind.
 * Kind 0 treats each value as a string resource for the title; any other kind treats it as a
 * SaveState. Only Success acts on the screen: it confirms with a toast, sets RESULT_OK, runs the
 * back handler and opens the preview of the saved invoice. Loading, ready and failure states are
 * only logged.
 */
package invoice.manual.callbacks

import android.app.Activity
import android.content.Intent
import android.util.Log
import app.result.Failure
import app.result.Loading
import app.result.Ready
import app.result.SaveState
import app.result.Success
import extensions.showToast
import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity
import receipts.scanner.receiptscanner.ui.invoice.preview.InvoicePreviewActivity

class SaveStateCallback (
    private val activity: ManualCreateActivity,
    private val kind: Int
): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when(kind) {
            0 -> {
                val titleRes = (value as Int)
                activity.binding.titleText.setText(titleRes)
            }
            else -> {
                // Values are cast to SaveState, and states not matched below are ignored.
                when (val state = value as SaveState) {
                    Loading.empty, Loading.loading -> {
                        Log.d("ManualCreateActivity", "prepareToSaveInvoice: ")
                    }

                    is Ready ->
                        Log.d("ManualCreateActivity",
                            "prepareToSaveInvoice: ${state.value}"
                        )

                    is Success -> {
                        showToast(activity, R.string.receipt_saved_successfully)
                        // The result is set before handleOnBackPressed, so it is already in place
                        // if that call finishes the activity.
                        activity.setResult(Activity.RESULT_OK)
                        activity.handleOnBackPressed()
                        // state.value holds the new invoice id as a Long. SINGLE_TOP reuses a
                        // preview that is already on top of the stack instead of stacking another.
                        activity.startActivity(
                            Intent(activity, InvoicePreviewActivity::class.java)
                                .putExtra("invoice_id", state.value as Long)
                                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        )
                        Log.d("ManualCreateActivity",
                            "prepareToSaveInvoice: completed"
                        )
                    }

                    is Failure -> {
                        Log.e("ManualCreateActivity",
                            "prepareToSaveInvoice: ", state.throwable
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
