/*
 * Decides whether the manual-create screen is editing a stored invoice or making a new one, and
 * emits the matching title string resource through a flow.
 */
package invoice.manual.callbacks

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import receipts.scanner.database.entity.Invoice
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateViewModel

class LoadEditStateJob(
    private val viewModel: ManualCreateViewModel,
    private val invoice: Invoice
) {
    suspend fun run(emitter: FlowCollector<Int>) {
        // Exactly one value is emitted: edit_receipt when an invoice with this id already exists,
        // otherwise new_receipt.
        if (viewModel.invoiceDao.existsById(invoice.id)) {
            emitter.emit(R.string.edit_receipt)
        } else {
            emitter.emit(R.string.new_receipt)
        }
    }
}

/** Emits the screen title for the invoice: edit_receipt or new_receipt. */
fun ManualCreateViewModel.prepareToSaveInvoice(invoice: Invoice) =
    flow { LoadEditStateJob(this@prepareToSaveInvoice, invoice).run(this) }
