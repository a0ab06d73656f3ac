/*
 * Starts, cancels and finishes work as lifecycle events arrive. The running job is kept in the
 * shared launchedJob ref, so a later cancel event reaches the job an earlier start event launched,
 * while ON_DESTROY resumes the caller suspended on cont.
 */
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * repeatOnLifecycle's observer: launches [block] (under [mutex]) on [startWorkEvent], cancels it on
 * [cancelWorkEvent], and resumes [cont] once the lifecycle is destroyed.
 */
internal class RepeatOnLifecycleObserver(
    private val startWorkEvent: Lifecycle.Event?,
    private val launchedJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val cancelWorkEvent: Lifecycle.Event?,
    private val cont: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startWorkEvent) {
            // Returning here means a start event is never also handled as a cancel or destroy
            // event.
            launchedJob.element = scope.launch(block = MutexBlock(mutex, block))
            return
        }
        if (event == cancelWorkEvent) {
            launchedJob.element?.cancel()
            // Clearing the ref makes a repeated cancel event a no-op.
            launchedJob.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            cont.resume(Unit)
        }
    }
}
