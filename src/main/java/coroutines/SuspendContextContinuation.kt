/*
 * Subclasses the standard library's internal ContinuationImpl, which the file-level suppressions
 * make reachable, so that a suspend lambda runs as the body of a continuation carrying a chosen
 * context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Runs [block] once as the body of a continuation bound to the given [CoroutineContext].
 */
class SuspendContextContinuation<T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    val block: suspend () -> T
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    /**
     * 0 means not started, 1 means the block has been called and may have suspended, and 2 means
     * finished.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            // Rethrows a failure delivered before the block starts. The block then receives this
            // continuation, and a non-suspended return value goes straight to completion.
            result.getOrThrow()
            (block as (Continuation<Any?>) -> Any?).invoke(this)
        }
        // Reached when the suspended block resumes this continuation. Its value, or its rethrown
        // exception, becomes the final result.
        1 -> {
            label = 2
            result.getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}
