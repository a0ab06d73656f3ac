/*
 * Runs the currency filtering on the Default dispatcher while the resulting list is collected, and
 * shown, in the caller's context; the class wraps that call as a suspend block taking a scope.
 */
package app.currency

import com.blongho.country_data.Currency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import receipts.scanner.receiptscanner.ui.currency.CurrencyActivity
import kotlinx.coroutines.CoroutineScope

suspend fun loadCurrencies(activity: CurrencyActivity) {
    val currencies =
        flow<List<Currency>> { filterCurrencies(this) }
            .flowOn(Dispatchers.Default)
    currencies.collect(CurrencyListCollector(activity))
}

class LoadCurrenciesCoroutine(private val activity: CurrencyActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadCurrencies(activity)
}
