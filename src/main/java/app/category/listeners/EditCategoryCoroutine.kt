/*
 * Saves an edited category from the add-category dialog. A name that already exists puts an error
 * on the name field and leaves the dialog open. Otherwise the edit is logged to analytics, saved
 * on the IO dispatcher, and the dialog closes.
 */
package app.category.listeners

import android.os.Bundle
import analytics.AnalyticsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.databinding.ActivityAddCategoryBinding
import receipts.scanner.receiptscanner.ui.category.CategoriesActivity

suspend fun CategoriesActivity.editCategoryCoroutine(
    category: InvoiceCategory,
    dialog: androidx.appcompat.app.AlertDialog,
    binding: ActivityAddCategoryBinding
) {
    val categoryCount =
        this.viewModel.categoryDao.countByName(category.name!!)
    if (categoryCount) {
        binding.inputName.error = this.getString(R.string.category_name_exist)
        return
    }
    AnalyticsProvider.getAnalytics().logEvent("select_category_screen", Bundle().apply {
        putString("action", "edit category")
    })
    val categoriesViewModel = this.viewModel
    // The list reloads only when saving reports a nonzero id, but the dialog is dismissed in
    // either case.
    val isValid = withContext(Dispatchers.IO) {
        categoriesViewModel.saveCategoryCoroutine(category)
    }
    if (isValid) {
        loadCategories()
    }
    dialog.dismiss()
}
