/*
 * Registers a RepeatOnLifecycleObserver on a LifecycleRegistry and suspends until the continuation
 * handed to that observer resumes or the coroutine is cancelled. It then cancels the job held in
 * launchedJob and unregisters the observer.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

public class RepeatOnLifecycleBlock(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val outerScope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A destroyed lifecycle returns at once without registering anything; a lifecycle that is
        // not a LifecycleRegistry throws ClassCastException.
        if ((lifecycle as LifecycleRegistry).currentState === Lifecycle.State.DESTROYED) return
        val launchedJob = Ref.ObjectRef<Job?>()
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startEvent = Lifecycle.Event.upTo(state)
                val cancelEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex(false)
                val created = RepeatOnLifecycleObserver(
                    startEvent, launchedJob, outerScope, cancelEvent, continuation, mutex, block
                )
                observer = created
                lifecycle.addObserver(created)
            }
        } finally {
            // Runs on normal return and on cancellation alike.
            launchedJob.element?.cancel(null)
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
