package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine as awaitCancellable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

public class q0_2(
    private val b0: q_2,
    private val c0: p_2,
    private val d0: CoroutineScope,
    private val e0: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is registered once the state is DESTROYED, so the block never starts.
        if ((b0 as y_2).d === p_2.DESTROYED) return
        val launchedJob = Ref.ObjectRef<Job?>()
        var observer: u_2? = null
        try {
            // This suspends until the continuation is resumed or the caller is cancelled.
            awaitCancellable<Unit> { continuation ->
                val startEvent = m_2.c(c0)
                val cancelEvent = m_2.a(c0)
                val mutex = Mutex(false)
                val created = RepeatOnLifecycleObserver(
                    startEvent, launchedJob, d0, cancelEvent, continuation, mutex, e0
                )
                // Observer is stored before registration so the finally block can remove it.
                observer = created
                b0.a(created)
            }
        } finally {
            // Cleanup runs on both completion and cancellation, so no job or observer is left
            // behind.
            launchedJob.element?.cancel(null)
            observer?.let { b0.b(it) }
        }
    }
}
