package app.category.listeners

import android.os.CancellationSignal
import app.cache.dao.InvoiceCategoryDao
import app.cache.dao.InvoiceCategoryQuery
import g2.i0_2
import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.receiptscanner.ui.category.CategoriesViewModel
import ta.b1_2

suspend fun CategoriesViewModel.searchCategoriesCoroutine(term: String, collector: FlowCollector<Any?>) {
    // Prefix match: "gro" becomes "gro%". LOWER on both sides makes it case-insensitive. Any % or
    // _ inside the term also acts as a LIKE wildcard.
    val likeQuery = "$term%"
    val dao = categoryDao as InvoiceCategoryDao
    val statement =
        i0_2.e(1, "SELECT * FROM InvoiceCategory WHERE LOWER(name) LIKE LOWER(?) ORDER BY id DESC")
    if (likeQuery == null) {
        statement.bindNull(1)
    } else {
        statement.bindString(1, likeQuery)
    }
    val signal = CancellationSignal()
    val categories = b1_2.i(dao.database, false, signal, InvoiceCategoryQuery(dao, statement, 5))
    collector.emit(categories)
}
