/*
 * Reads all categories through the view model's category DAO and emits them to a flow collector;
 * the class packages that call as a suspend function value bound to one view model.
 */
package savedinvoices

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceViewModel

suspend fun collectCategories(viewModel: SavedInvoiceViewModel, collector: FlowCollector<Any?>) {
    val categories = viewModel.categoryDao.findAll()

    Log.d("SavedInvoiceViewModel", "getAllCategories: " + categories.size)
    // The list is emitted whole, even when it is empty.
    collector.emit(categories)
}

class CategoriesCollector(private val viewModel: SavedInvoiceViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collectCategories(viewModel, collector)
}
