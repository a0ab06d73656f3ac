package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.coroutineScope as withChildScope

public class p0_2(
    private val b0: Mutex,
    private val c0: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The lock is held for the whole block, so invocations sharing b0 run one after another.
        b0.withLock { withChildScope(o0(c0)) }
    }
}
