/*
 * Implements one android.widget.Filter for three different adapters, selected by kind.
 * performFiltering builds the result on the Filter's worker thread, and publishResults casts
 * FilterResults.values back on the UI thread, so for each kind both methods must agree on the
 * value type: a Cursor for kind 0, a List of Currency for kind 1, and a List of
 * InvoiceWithItemsCategoryImages otherwise. The cursor kind replaces the adapter's cursor, the
 * currency kind calls setItems, and the invoice kind rewrites the adapter's items in place and
 * dispatches a DiffUtil result.
 */
package filters

import app.items.ItemAdapter
import app.items.ItemDiffCallback
import android.database.Cursor
import android.widget.Filter
import androidx.cursoradapter.widget.CursorAdapter
import com.blongho.country_data.Currency
import com.blongho.country_data.World
import app.currency.CurrencyAdapter
import androidx.recyclerview.widget.DiffUtil
import savedinvoices.SavedInvoiceAdapter as InvoiceAdapter
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages

/**
 * Filter shared by the search suggestions (kind 0), the currency list (kind 1)
 * and the invoice list (any other kind).
 */
class SearchFilter private constructor(
    val kind: Int,
    val target: Any
) : Filter() {

    constructor(client: CursorAdapter) : this(0, client)
    /**
     * The caller picks the kind: 1 treats the adapter as a CurrencyAdapter, and any other value
     * treats it as the invoice adapter.
     */
    constructor(adapter: ItemAdapter, kind: Int) : this(kind, adapter)

    /**
     * Only the cursor kind converts a result through the adapter's convertToString; the other
     * kinds use Filter's default.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence {
        return when (kind) {
            0 -> {
                val adapter = target as CursorAdapter
                adapter.convertToString(resultValue as Cursor?)
            }
            else -> super.convertResultToString(resultValue)
        }
    }

    override fun performFiltering(sequence: CharSequence?): Filter.FilterResults {
        return when (kind) {
            0 -> {
                val adapter = target as CursorAdapter
                // The adapter queries only while its search view and window are visible.
                val cursor: Cursor? = adapter.runQueryOnBackgroundThread(sequence)
                val results = Filter.FilterResults()
                if (cursor != null) {
                    results.count = cursor.count
                    results.values = cursor
                } else {
                    results.count = 0
                    results.values = null
                }
                results
            }
            1 -> {
                // The !! operator requires a non-null constraint for this kind and the invoice
                // kind.
                val constraint = sequence!!
                val filteredList = mutableListOf<Currency>()
                val currencyAdapter = target as CurrencyAdapter
                currencyAdapter.allCurrencies.forEach { currency ->
                    val countryName = World.getCountryFrom(currency.country).name
                    // Matching on country name and code is case-sensitive, and only the currency
                    // name ignores case. For example, "eur" does not match the code "EUR".
                    if (countryName.contains(constraint) ||
                        currency.code.contains(constraint) ||
                        currency.name.contains(constraint, true)) {
                        filteredList.add(currency)
                    }
                }

                val results = Filter.FilterResults()
                // An empty constraint returns a clone of the full list instead of the loop's
                // result, so the results never share the adapter's own list.
                val filtered = if(constraint.isEmpty()){
                    currencyAdapter.allCurrencies.clone()
                }else{
                    filteredList
                }
                results.values = filtered
                results
            }
            else -> {
                val constraint = sequence!!
                val filteredList = mutableListOf<InvoiceWithItemsCategoryImages>()
                val invoiceAdapter = target as InvoiceAdapter
                invoiceAdapter.allInvoices.forEach { invoice ->
                    if(invoice.invoice.vendorName!!.contains(constraint)){
                        filteredList.add(invoice)
                    }
                }
                val results = Filter.FilterResults()
                val filtered = if(constraint.isEmpty()){
                    // Unlike the currency case, an empty constraint passes the adapter's own
                    // allInvoices list rather than a copy.
                    invoiceAdapter.allInvoices
                }else{
                    filteredList
                }
                results.values = filtered
                results
            }
        }
    }

    override fun publishResults(sequence: CharSequence?, results: Filter.FilterResults) {
        when (kind) {
            0 -> {
                val client = target as CursorAdapter
                val oldCursor: Cursor? = client.cursor
                // The cursor is changed only when the new result is non-null and differs from the
                // current one. changeCursor closes the cursor it replaces.
                if (results.values != null && results.values !== oldCursor) {
                    client.changeCursor(results.values as Cursor?)
                }
            }
            1 -> {
                val currencies = results.values as List<*>
                // Copies the results into a typed list, and any element that is not a Currency
                // throws ClassCastException.
                val filteredList: ArrayList<Currency> = ArrayList(currencies.size)
                for (c in currencies) {
                    filteredList.add(c as Currency)
                }
                val currencyAdapter = target as CurrencyAdapter
                currencyAdapter.setItems(filteredList)
            }
            else -> {
                val items = results.values as List<*>
                val filteredList: ArrayList<InvoiceWithItemsCategoryImages> = ArrayList(items.size)
                for (c in items) {
                    filteredList.add(c as InvoiceWithItemsCategoryImages)
                }
                val invoiceAdapter = target as InvoiceAdapter

                // The diff must be computed while items still holds the old rows. Computing it
                // after the clear below would make every row look like an insertion.
                val diffResult = DiffUtil.calculateDiff(
                    ItemDiffCallback(invoiceAdapter.items, filteredList)
                )

                invoiceAdapter.items.clear()
                invoiceAdapter.items.addAll(filteredList)
                // Dispatching after the in-place replacement lets the RecyclerView receive change
                // notifications that match the new contents.
                diffResult.dispatchUpdatesTo(invoiceAdapter)
            }
        }
    }
}
