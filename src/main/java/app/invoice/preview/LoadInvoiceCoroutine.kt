/*
 * Runs as a coroutine block that reloads the shown invoice by the id from the launching intent and
 * then binds the screen again.
 */
package app.invoice.preview

import kotlinx.coroutines.CoroutineScope
import receipts.scanner.receiptscanner.ui.invoice.preview.ExtrasConst
import receipts.scanner.receiptscanner.ui.invoice.preview.InvoicePreviewActivity
import receipts.scanner.receiptscanner.ui.invoice.preview.getInvoice

/** Reloads the shown invoice from the database and binds it again. */
class LoadInvoiceCoroutine(private val activity: InvoicePreviewActivity, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing KEY_INVOICE_ID extra falls back to -1, which is passed to getInvoice
        // unchanged. invoiceData is assigned before bindInvoice is called.
        activity.invoiceData = activity.viewModel.getInvoice(activity.intent.getLongExtra(ExtrasConst.KEY_INVOICE_ID, -1))
        activity.bindInvoice()
    }
}
