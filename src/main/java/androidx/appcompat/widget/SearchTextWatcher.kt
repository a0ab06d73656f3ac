/*
 * Only afterTextChanged acts: the category path runs a suspending search in the activity's
 * lifecycleScope, while the currency path hands the text to the adapter's Filter, which filters
 * asynchronously.
 */
package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import app.category.listeners.CategoryListUpdater
import app.category.listeners.searchCategoriesCoroutine
import kotlinx.coroutines.launch
import receipts.scanner.receiptscanner.ui.category.CategoriesActivity
import receipts.scanner.receiptscanner.ui.currency.CurrencyActivity

/** Search field watcher: 2 filters the categories list, any other index the currency list. */
class SearchTextWatcher(private val activity: Any, private val index: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (index == 2) {
            // A mismatched index and activity type throws ClassCastException here.
            val categories = activity as CategoriesActivity
            categories.lifecycleScope.launch {
                // lifecycleScope cancels this search when the activity is destroyed; a null
                // Editable is searched as the text "null".
                categories.viewModel.searchCategoriesCoroutine(s.toString(), CategoryListUpdater(categories, 1))
            }
        } else {
            (activity as CurrencyActivity).adapter.filter.filter(s)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
