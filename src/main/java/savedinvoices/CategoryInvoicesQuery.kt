/*
 * Runs a Room query for one category's invoices and emits the loaded result to a flow collector;
 * the class binds a view model and category id into a suspend function value that does this.
 */
package savedinvoices

import android.os.CancellationSignal
import kotlinx.coroutines.flow.FlowCollector
import androidx.room.RoomSQLiteQuery
import app.cache.dao.InvoiceDaoImpl
import app.cache.dao.InvoiceWithItemsLoader
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceViewModel
import androidx.room.CoroutinesRoom

suspend fun queryCategoryInvoices(
    viewModel: SavedInvoiceViewModel, categoryId: Long,
    result: FlowCollector<Any?>
) {
    // The cast throws ClassCastException unless the DAO is an InvoiceDaoImpl, whose database is
    // needed below.
    val invoiceDao = viewModel.invoiceDao as InvoiceDaoImpl

    // The query has one bound argument and returns the newest saved invoices first.
    val roomSQLiteQuery = RoomSQLiteQuery.acquire(
        "SELECT * FROM invoice WHERE categoryID =? ORDER BY savedDate DESC",
        1
    )

    // Placeholder indices start at 1, matching the single "?" in the query.
    roomSQLiteQuery.bindLong(1, categoryId)
    val callable = InvoiceWithItemsLoader(invoiceDao, roomSQLiteQuery, 5)
    val signal = CancellationSignal()


    // CoroutinesRoom.execute runs the loader inside a transaction, since the second argument is
    // true, and returns its result.
    val loaderResult = CoroutinesRoom.execute(
        invoiceDao.database,
        true,
        signal,
        callable
    )

    result.emit(loaderResult)
}

class CategoryInvoicesQuery(private val viewModel: SavedInvoiceViewModel, private val categoryId: Long) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = queryCategoryInvoices(viewModel, categoryId, collector)
}
