package invoicesearch

import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchActivity

/** Shows each emitted list in the search results; kind 0 is the full list, 1 a vendor search. */
class SearchResultCollector(private val activity: InvoiceSearchActivity, private val kind: Int) : FlowCollector<List<*>?> {
    override suspend fun emit(value: List<*>?) {
        activity.adapter.submitList(value.orEmpty())
    }
}
