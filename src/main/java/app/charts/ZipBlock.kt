@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.charts

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.getOrElse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.withContext
import surrogates.Surrogates
import kotlin.coroutines.CoroutineContext

/**
 * Zip body: pairs each value of [flow] with the next one received from [second] and emits
 * [transform] of the pair; a closed [second] aborts on behalf of [collector].
 */
class ZipBlock(
    private val flow: Flow<Any?>,
    private val scopeContext: CoroutineContext,
    private val elements: Any?,
    private val second: ReceiveChannel<Any?>,
    private val collector: FlowCollector<Any?>,
    private val transform: Any,
    completion: Any?
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(unit: Any?) {
        flow.collect { value ->
            withContext(scopeContext) {
                val other = second.receiveCatching().getOrElse { throw AbortFlowException(collector) }
                collector.emit((transform as suspend (Any?, Any?) -> Any?)(value, if (other === Surrogates.NULL) null else other))
            }
        }
    }
}
