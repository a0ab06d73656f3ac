/*
 * Keeps currencies that have a symbol and a resolvable country, sorts them by name and emits them
 * as one list to the collector.
 */
package app.currency

import com.blongho.country_data.Currency
import com.blongho.country_data.World
import kotlinx.coroutines.flow.FlowCollector

suspend fun filterCurrencies(collector: FlowCollector<List<Currency>>){
    val data = World.getAllCurrencies()
        .filter {
            it.symbol != null && World.getCountryFrom(it.country) != null
        }.sortedBy { it.name }
    collector.emit(data)
}
