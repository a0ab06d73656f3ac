package app.review

import android.app.Application
import extensions.createDefaultCategories
import receipts.scanner.receiptscanner.ui.main.MainViewModel

class SaveCategoriesAction(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        // Only a new install, whose category table is still empty, gets them.
        if (viewModel.categoryDao.findAll().isNotEmpty()) return
        // Categories are inserted one at a time in list order; a failing insert stops the rest.
        viewModel.getApplication<Application>().createDefaultCategories().forEach { category ->
            viewModel.categoryDao.insert(category)
        }
    }
}
