package invoicesearch

import android.os.CancellationSignal
import app.cache.dao.InvoiceDaoImpl
import app.cache.dao.InvoiceWithItemsLoader as InvoiceQueryCallable
import g2.i0_2
import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages
import receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchViewModel
import ta.b1_2

/**
 * Flow body that looks up invoices whose vendor name starts with [query],
 * newest first, and emits them.
 */
suspend fun InvoiceSearchViewModel.invoiceVendorQuery(query: String, collector: FlowCollector<List<InvoiceWithItemsCategoryImages>?>) {
    // The trailing % makes LIKE a prefix match, so "Ca" finds "Cafe". SQLite ignores ASCII case
    // here, and a typed % or _ also acts as a wildcard.
    val pattern = query + "%"
    val dao = invoiceDao as InvoiceDaoImpl
    val statement = i0_2.e(1, "SELECT * FROM invoice WHERE vendorName LIKE ? ORDER BY savedDate DESC")
    if (pattern == null) {
        statement.bindNull(1)
    } else {
        // Bind indices start at 1, matching the single ? in the SQL.
        statement.bindString(1, pattern)
    }
    val signal = CancellationSignal()
    val invoiceVendorQuery = b1_2.i(dao.database, true, signal, InvoiceQueryCallable(dao, statement, 1))
    collector.emit(invoiceVendorQuery as List<InvoiceWithItemsCategoryImages>)
}
