package app.category.listeners

import androidx.appcompat.app.AlertDialog
import helpers.ActivityHelpers
import kotlinx.coroutines.CoroutineScope
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.receiptscanner.databinding.ActivityAddCategoryBinding
import receipts.scanner.receiptscanner.ui.category.CategoriesActivity

/** Loads every category into the categories list. */
class LoadCategories(private val activity: CategoriesActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        activity.viewModel.loadCategoriesCoroutine(CategoryListUpdater(activity, 0))
}

/** Saves a new category named in the dialog with the chosen icon and tint. */
class AddCategoryJob(
    private val activity: CategoriesActivity,
    private val name: String,
    private val icon: Int,
    private val tint: Int,
    private val dialog: AlertDialog,
    private val binding: ActivityAddCategoryBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val iconName = ActivityHelpers.resourceHelper(activity).getResourceName(icon)
        activity.editCategoryCoroutine(InvoiceCategory(name, iconName, tint), dialog, binding)
    }
}

/** Saves the changes made in the dialog to an existing category. */
class UpdateCategoryJob(
    private val activity: CategoriesActivity,
    private val category: InvoiceCategory,
    private val dialog: AlertDialog,
    private val binding: ActivityAddCategoryBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.editCategoryCoroutine(category, dialog, binding)
}
