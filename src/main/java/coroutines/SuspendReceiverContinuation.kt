@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Runs [block] once on [receiver] as the body of a restricted continuation and hands its result to [completion].
 */
class SuspendReceiverContinuation<R, T>(
    val block: suspend R.() -> T,
    val receiver: R,
    completion: Continuation<T>
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    var label = 0

    /**
     * Label 0 calls the block with receiver as its first argument and this as its continuation.
     * Label 1 passes on the resumed value, and later resumes throw.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            // A failed first result is rethrown before the block runs.
            result.getOrThrow()
            (block as (R, Continuation<Any?>) -> Any?).invoke(receiver, this)
        }
        1 -> {
            label = 2
            result.getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}
