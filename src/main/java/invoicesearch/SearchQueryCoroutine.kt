package invoicesearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages
import receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchActivity

/**
 * Runs a vendor search for [query] off the main thread and hands the matches to the screen.
 */
suspend fun InvoiceSearchActivity.searchQuery(query: String) {
    val searchViewModel = viewModel
    val results = flow<List<InvoiceWithItemsCategoryImages>?> {
        searchViewModel.invoiceVendorQuery(query, this)
    }

    // The lookup runs on IO, while the collector runs in the caller's context. This call passes 1
    // where the full list passes 0.
    results.flowOn(Dispatchers.IO).collect(SearchResultCollector(this, 1))
}
