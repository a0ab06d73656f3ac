/*
 * Adapts a receiver-style suspend block into a function that takes the scope as its argument.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

public class ScopeBlock(private val block: suspend CoroutineScope.() -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}
