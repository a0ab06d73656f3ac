/*
 * Reads all categories from categoryDao and emits the result once to the given collector.
 */
package app.category.listeners

import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.receiptscanner.ui.category.CategoriesViewModel

suspend fun CategoriesViewModel.loadCategoriesCoroutine(collector: FlowCollector<Any?>) {
    val categories = categoryDao.findAll()
    collector.emit(categories)
}
