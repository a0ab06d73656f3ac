package androidx.lifecycle

import app.coroutines.CoroutineScope
import dispatching.switchContext
import handlers.HandlerDispatcher
import kotlinx.coroutines.internal.n_2

public class r0_2(
    private val a0: q_2,
    private val b0: p_2,
    private val c0: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Observer registration and removal in q0_2 happen on this handler dispatcher.
        val dispatcher = (n_2.a as HandlerDispatcher).immediate
        switchContext(dispatcher, q0_2(a0, b0, scope, c0))
    }
}
