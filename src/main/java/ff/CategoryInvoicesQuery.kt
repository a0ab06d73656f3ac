package ff

import android.os.CancellationSignal
import kotlinx.coroutines.flow.FlowCollector as c_2
import androidx.room.RoomSQLiteQuery
import app.cache.dao.InvoiceDaoImpl
import app.cache.dao.InvoiceWithItemsLoader
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceViewModel
import androidx.room.CoroutinesRoom

suspend fun queryCategoryInvoices(
    viewModel: SavedInvoiceViewModel, categoryId: Long,
    result: c_2<Any?>
) {
    val invoiceDao = viewModel.invoiceDao as InvoiceDaoImpl

    // The query has one bound argument and returns the newest saved invoices first.
    val roomSQLiteQuery = RoomSQLiteQuery.acquire(
        "SELECT * FROM invoice WHERE categoryID =? ORDER BY savedDate DESC",
        1
    )

    // Placeholder indices start at 1, matching the single "?" in the query.
    roomSQLiteQuery.bindLong(1, categoryId)
    val calable = InvoiceWithItemsLoader(invoiceDao, roomSQLiteQuery, 5)
    val cncSignal = CancellationSignal()


    val loaderResult = CoroutinesRoom.execute(
        invoiceDao.database,
        true,
        cncSignal,
        calable
    )

    result.emit(loaderResult)
}

class CategoryInvoicesQuery(private val viewModel: SavedInvoiceViewModel, private val categoryId: Long) :
    suspend (c_2<Any?>) -> Unit {
    override suspend fun invoke(collector: c_2<Any?>) = queryCategoryInvoices(viewModel, categoryId, collector)
}
