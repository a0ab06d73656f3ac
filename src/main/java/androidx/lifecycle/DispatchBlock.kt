/*
 * Runs a RepeatOnLifecycleBlock for the given lifecycle, state and block on the main thread's
 * immediate dispatcher, handing the caller's scope to it as its outer scope.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.Dispatchers

public class DispatchBlock(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Observer registration and removal in RepeatOnLifecycleBlock happen on this handler dispatcher.
        val dispatcher = (Dispatchers.Main as HandlerDispatcher).immediate
        // The immediate dispatcher skips a re-dispatch when the caller is already on the main
        // thread.
        withContext(dispatcher, RepeatOnLifecycleBlock(lifecycle, state, scope, block))
    }
}
