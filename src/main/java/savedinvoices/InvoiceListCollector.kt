package savedinvoices

import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity

/** Shows each emitted invoice list in the saved-invoices list; kind 1 is the ALL tab, 0 a category tab. */
class InvoiceListCollector(private val activity: SavedInvoiceActivity, private val kind: Int) : FlowCollector<List<*>?> {
    override suspend fun emit(value: List<*>?) {
        activity.adapter.submitList(value.orEmpty())
    }
}
