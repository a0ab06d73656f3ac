package continuation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Flow of what block emits to its collector (the flow { } builder); run collects it. */
class FlowSaveCollector(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block) {
    suspend fun run(collector: FlowCollector<Any?>) = collect(collector)
}
