package ff

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector as c_2
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceViewModel

suspend fun collectCategories(viewModel: SavedInvoiceViewModel, collector: c_2<Any?>) {
    val categories = viewModel.categoryDao.findAll()

    Log.d("SavedInvoiceViewModel", "getAllCategories: " + categories.size)
    // The list is emitted whole, even when it is empty.
    collector.emit(categories)
}

class CategoriesCollector(private val viewModel: SavedInvoiceViewModel) : suspend (c_2<Any?>) -> Unit {
    override suspend fun invoke(collector: c_2<Any?>) = collectCategories(viewModel, collector)
}
