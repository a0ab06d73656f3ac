package ff

import android.util.Log
import continuation.c_2
import app.cache.dao.InvoiceCategoryDao
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceViewModel

suspend fun collectCategories(viewModel: SavedInvoiceViewModel, collector: c_2<Any?>) {
    val categories = (viewModel.categoryDao as InvoiceCategoryDao).findAll()

    Log.d("SavedInvoiceViewModel", "getAllCategories: " + categories.size)
    // The list is emitted whole, even when it is empty.
    collector.a(categories)
}
