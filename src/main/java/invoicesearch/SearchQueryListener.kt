/*
 * Submitting only takes focus off the search view. Every text change launches a coroutine that
 * passes the text to the activity's searchQuery.
 */
package invoicesearch

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchActivity

/** Searches invoices by vendor name as the query changes. */
class SearchQueryListener(
    private val activity: InvoiceSearchActivity,
    private val searchView: SearchView
) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        searchView.clearFocus()
        // True marks the submit as handled, so SearchView does not do its default submit action.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null text becomes "". The coroutine belongs to the activity's lifecycleScope, which is
        // cancelled when the activity is destroyed.
        activity.lifecycleScope.launch { activity.searchQuery(newText.orEmpty()) }
        return true
    }
}
