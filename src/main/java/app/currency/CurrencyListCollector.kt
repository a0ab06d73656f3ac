/*
 * Receives the currency list from the loading flow, hands it to the activity's adapter, marks the
 * currency saved under key_currency as selected and scrolls the list to it.
 */
package app.currency

import android.app.Application
import com.blongho.country_data.Currency
import com.blongho.country_data.World
import receipts.scanner.receiptscanner.databinding.ActivityCurrencyBinding
import helpers.ActivityHelpers
import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.receiptscanner.ui.currency.CurrencyActivity
import receipts.scanner.receiptscanner.ui.currency.CurrencyViewModel

/**
 * Shows the loaded currencies and selects the saved one, falling back to the first known currency.
 */
class CurrencyListCollector(private val activity: CurrencyActivity) : FlowCollector<List<Currency>> {

    override suspend fun emit(value: List<Currency>) = updateCurrencies(value)

    suspend fun updateCurrencies(data: List<Currency>) {
        val adapter = activity.adapter
        adapter.appendItems(data)
        val viewModel = activity.viewModel as CurrencyViewModel
        // The first entry of the library's full currency list, given to the preferences read as
        // its default value.
        val defaultCurrency = World.getAllCurrencies()[0]
        val activeCurrency = ActivityHelpers.prefsCache(viewModel.getApplication<Application>())
            .read("key_currency", defaultCurrency, Currency::class.java)
        // Found by equality with the read currency; indexOf yields -1 when it is absent from the
        // list.
        val selectedPosition = adapter.items.indexOf(activeCurrency)
        adapter.selectedCurrency = activeCurrency
        // Rebinds every row so the new selection is shown.
        adapter.notifyDataSetChanged()
        (activity.binding as ActivityCurrencyBinding).listCurrency.scrollToPosition(selectedPosition)
    }
}
