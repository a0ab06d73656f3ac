package app.currency

import android.app.Application
import com.blongho.country_data.Currency
import helpers.ActivityHelpers
import receipts.scanner.receiptscanner.ui.currency.CurrencyActivity
import receipts.scanner.receiptscanner.ui.currency.CurrencyViewModel

/**
 * This writes the key that CurrencyListCollector reads to preselect a currency.
 */
suspend fun CurrencyActivity.saveCurrency(currency: Currency) {
    ActivityHelpers.preferenceStore((viewModel as CurrencyViewModel).getApplication<Application>())
        .save("key_currency", currency)
}
