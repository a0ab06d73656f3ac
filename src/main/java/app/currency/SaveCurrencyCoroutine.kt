/*
 * Stores the chosen currency under key_currency, the same key the currency list reads to mark its
 * selection, and wraps that call as a suspend block that ignores its scope argument.
 */
package app.currency

import android.app.Application
import com.blongho.country_data.Currency
import helpers.ActivityHelpers
import receipts.scanner.receiptscanner.ui.currency.CurrencyActivity
import receipts.scanner.receiptscanner.ui.currency.CurrencyViewModel
import kotlinx.coroutines.CoroutineScope
import app.prefs.save

suspend fun CurrencyActivity.saveCurrency(currency: Currency) {
    ActivityHelpers.prefsCache((viewModel as CurrencyViewModel).getApplication<Application>())
        .save("key_currency", currency)
}

class SaveCurrencyCoroutine(private val activity: CurrencyActivity, private val currency: Currency) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.saveCurrency(currency)
}
