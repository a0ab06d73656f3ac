/*
 * Collects invoices for the selected tab into an InvoiceListCollector: all invoices for tab 0,
 * otherwise those of the matching category, looked up by its id.
 */
package savedinvoices

import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity
import kotlinx.coroutines.CoroutineScope

suspend fun loadTabInvoices(activity: SavedInvoiceActivity, selectedTab: Int) {
    if (selectedTab == 0) {
        activity.viewModel.allInvoices
            .collect(InvoiceListCollector(activity, 1))
    } else {
        // Tab 0 is the ALL tab, so tab n maps to categories[n - 1].
        val category = activity.categories[selectedTab - 1]
        activity.viewModel.getInvoices(category.id)
            .collect(InvoiceListCollector(activity, 0))
    }
}

class TabInvoicesLoader(private val selectedTab: Int, private val activity: SavedInvoiceActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadTabInvoices(activity, selectedTab)
}
