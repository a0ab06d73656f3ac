package app.charts

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Producer block that collects [flow] and hands every value to a
 * [UiStateCollector], which sends it into the producer scope.
 */
class ChartDataCollector(
    private val flow: Flow<Any?>
) {

    suspend operator fun invoke(scope: ProducerScope<Any>) {
        // collect returns only when the flow completes, and each value is forwarded by kind 0.
        flow.collect(UiStateCollector(0, scope))
    }
}
