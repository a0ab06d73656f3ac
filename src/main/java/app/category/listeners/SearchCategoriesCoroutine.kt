/*
 * Finds categories whose name starts with the given term, ignoring case, and emits the matches
 * once to the collector, newest id first.
 */
package app.category.listeners

import android.os.CancellationSignal
import app.cache.dao.InvoiceCategoryDao
import app.cache.dao.InvoiceCategoryQuery
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.receiptscanner.ui.category.CategoriesViewModel
import androidx.room.CoroutinesRoom

suspend fun CategoriesViewModel.searchCategoriesCoroutine(term: String, collector: FlowCollector<Any?>) {
    // Only a trailing wildcard is added, so "gro" matches "Groceries" but not "Big groceries". A %
    // or _ inside the term still acts as a wildcard, since the query has no ESCAPE clause.
    val likeQuery = "$term%"
    val dao = categoryDao as InvoiceCategoryDao
    val statement =
        RoomSQLiteQuery.acquire("SELECT * FROM InvoiceCategory WHERE LOWER(name) LIKE LOWER(?) ORDER BY id DESC", 1)
    if (likeQuery == null) {
        statement.bindNull(1)
    } else {
        statement.bindString(1, likeQuery)
    }
    val signal = CancellationSignal()
    val categories = CoroutinesRoom.execute(dao.database, false, signal, InvoiceCategoryQuery(dao, statement, 5))
    collector.emit(categories)
}
