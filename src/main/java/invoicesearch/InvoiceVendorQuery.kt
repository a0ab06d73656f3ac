/*
 * Builds a vendor-prefix query on the invoice table, runs it through Room's coroutine helper
 * inside a transaction, and emits the loaded invoices to the collector.
 */
package invoicesearch

import android.os.CancellationSignal
import app.cache.dao.InvoiceDaoImpl
import app.cache.dao.InvoiceWithItemsLoader
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages
import receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchViewModel
import androidx.room.CoroutinesRoom

/**
 * Flow body that looks up invoices whose vendor name starts with [query],
 * newest first, and emits them.
 */
suspend fun InvoiceSearchViewModel.invoiceVendorQuery(query: String, collector: FlowCollector<List<InvoiceWithItemsCategoryImages>?>) {
    // Appending % makes LIKE a prefix match, so "Caf" becomes "Caf%" and matches "Cafe Roma"; any
    // % or _ typed in the query also acts as a wildcard.
    val pattern = query + "%"
    // The cast reaches the implementation's database and throws if the DAO is another class.
    val dao = invoiceDao as InvoiceDaoImpl
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM invoice WHERE vendorName LIKE ? ORDER BY savedDate DESC", 1)
    if (pattern == null) {
        statement.bindNull(1)
    } else {
        statement.bindString(1, pattern)
    }
    val signal = CancellationSignal()
    // Passing true runs the load in a transaction.
    val invoices = CoroutinesRoom.execute(dao.database, true, signal, InvoiceWithItemsLoader(dao, statement, 1))
    collector.emit(invoices as List<InvoiceWithItemsCategoryImages>)
}
