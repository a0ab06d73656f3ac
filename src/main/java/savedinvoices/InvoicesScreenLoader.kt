/*
 * Combines the view model's invoice and category flows and passes each pair of latest values to
 * populateTabs, which fills the adapter and builds the tabs; the class wraps this as a suspend
 * block.
 */
package savedinvoices

import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

suspend fun loadInvoicesScreen(activity: SavedInvoiceActivity) {
    val flowInvoices = activity.viewModel.allInvoices
    val flowCategories = activity.viewModel.allCategories

    // Both view-model flows feed one callback that builds the tabs from the invoice and category
    // lists.
    combine(flowInvoices, flowCategories) { invoices, categories ->
        populateTabs(activity, invoices as List<*>, categories as List<InvoiceCategory>)
    }.collect()
}

class InvoicesScreenLoader(private val activity: SavedInvoiceActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope passed in is ignored; collection runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadInvoicesScreen(activity)
}
