package continuation

import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector whose emit is also reachable as [a]. */
fun interface c_2<T> : FlowCollector<T> {
    suspend fun a(value: T) = emit(value)
}
