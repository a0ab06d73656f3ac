package savedinvoices

import kotlinx.coroutines.CoroutineScope
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity

/** Each time the saved invoices screen starts, reloads the invoices of the selected tab. */
class TabSelectionCollector(private val activity: SavedInvoiceActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loadTabInvoices(activity, activity.binding.tabLayout.selectedTabPosition)
}
