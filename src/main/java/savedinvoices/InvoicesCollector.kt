/*
 * Reads every invoice from the DAO in one call, logs the count and emits the list once;
 * InvoicesCollector wraps this as a suspend block that takes a FlowCollector.
 */
package savedinvoices

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceViewModel

suspend fun collectInvoices(viewModel: SavedInvoiceViewModel, collector: FlowCollector<Any?>) {
    val invoices = viewModel.invoiceDao.getAll()

    Log.d("SavedInvoiceViewModel", "getAllInvoices: " + invoices.size)
    collector.emit(invoices)
}

class InvoicesCollector(private val viewModel: SavedInvoiceViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collectInvoices(viewModel, collector)
}
