package ce

import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.cancellation.CancellationException

/** ReceiveChannel whose cancel is also reachable as [c]. */
interface w_2 : ReceiveChannel<Any?> {
    fun c(cause: CancellationException?) = cancel(cause)
}
