package ee

import kotlin.coroutines.cancellation.CancellationException

/** Ends a flow early on behalf of the collector [q]. */
class a_2(@JvmField val q: Any) : CancellationException("Flow was aborted, no more elements needed")
