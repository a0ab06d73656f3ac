/*
 * Writes an invoice item's price into an item row's price label, prefixed by the currency symbol
 * saved in preferences.
 */
package app.invoice.items

import android.app.Application
import androidx.viewbinding.ViewBinding
import com.blongho.country_data.Currency
import com.blongho.country_data.World
import receipts.scanner.receiptscanner.databinding.InvoiceItemRowBinding
import receipts.scanner.database.entity.InvoiceItem
import receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemsActivity
import helpers.ActivityHelpers
import app.prefs.get

class PriceLabelJob(
    private val activity: AddItemsActivity,
    private val binding: ViewBinding,
    private val item: InvoiceItem
) {
    suspend fun run() {
        val viewModel = activity.viewModel
        // The first currency in the library's list is passed as the default for the key_currency
        // lookup.
        val defaultCurrency = World.getAllCurrencies()[0]
        val currentCurrency = ActivityHelpers.prefsCache(viewModel.getApplication<Application>())
            .get("key_currency", defaultCurrency, Currency::class.java)
        (binding as InvoiceItemRowBinding).tvPrice.text =
            String.format("%s %s", currentCurrency.symbol, item.price)
    }
}
