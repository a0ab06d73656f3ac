package ff

import android.util.Log
import continuation.c_2
import app.cache.dao.InvoiceDaoImpl
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceViewModel

suspend fun collectInvoices(viewModel: SavedInvoiceViewModel, collector: c_2<Any?>) {
    val invoices = (viewModel.invoiceDao as InvoiceDaoImpl).getAll()

    Log.d("SavedInvoiceViewModel", "getAllInvoices: " + invoices.size)
    // The full list is emitted once per call, even when it is empty.
    collector.a(invoices)
}
