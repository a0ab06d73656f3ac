package billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** True when the free reports are used up. */
class TrialCheckLambda(private val purchase: InAppPurchase, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(p1: CoroutineScope) = purchase.hasEnoughTrialReports()
}
