package ff

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector as c_2
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceViewModel

suspend fun collectInvoices(viewModel: SavedInvoiceViewModel, collector: c_2<Any?>) {
    val invoices = viewModel.invoiceDao.getAll()

    Log.d("SavedInvoiceViewModel", "getAllInvoices: " + invoices.size)
    // The full list is emitted once per call, even when it is empty.
    collector.emit(invoices)
}

class InvoicesCollector(private val viewModel: SavedInvoiceViewModel) : suspend (c_2<Any?>) -> Unit {
    override suspend fun invoke(collector: c_2<Any?>) = collectInvoices(viewModel, collector)
}
