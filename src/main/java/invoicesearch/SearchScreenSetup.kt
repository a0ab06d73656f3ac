package invoicesearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages
import receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Attaches the adapter, then loads every saved invoice off the main thread
 * and hands the list to the screen.
 */
suspend fun InvoiceSearchActivity.setupSearchScreen() {
    binding.recyclerView.adapter = adapter

    val searchViewModel = viewModel
    val invoices = flow<List<InvoiceWithItemsCategoryImages>?> {
        searchViewModel.invoiceListCollector(this)
    }

    // flowOn moves only the database load to IO; collecting, and so the screen update, stays on
    // this coroutine's context. This call passes 0.
    invoices.flowOn(Dispatchers.IO).collect(SearchResultCollector(this, 0))
}

class SearchScreenSetup(private val activity: InvoiceSearchActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.setupSearchScreen()
}
