package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext as switchContext
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.Dispatchers

public class r0_2(
    private val a0: q_2,
    private val b0: p_2,
    private val c0: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Observer registration and removal in q0_2 happen on this handler dispatcher.
        val dispatcher = (Dispatchers.Main as HandlerDispatcher).immediate
        switchContext(dispatcher, q0_2(a0, b0, scope, c0))
    }
}
