package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.coroutineScope

public class MutexBlock(
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The lock is held for the whole block, so invocations sharing the mutex run one after another.
        mutex.withLock { coroutineScope(ScopeBlock(block)) }
    }
}
