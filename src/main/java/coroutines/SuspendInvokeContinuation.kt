/*
 * Runs a suspend lambda through RestrictedContinuationImpl, which has an empty coroutine context
 * and so suits restricted suspension. It uses the same three-state label machine as the
 * context-bound variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Runs [block] once as the body of a restricted continuation and hands its result to [completion].
 */
class SuspendInvokeContinuation<T>(
    val block: suspend () -> T,
    completion: Continuation<T>
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    /**
     * 0 means not started, 1 means awaiting the block's resume, and 2 means done.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            // An initial failure is rethrown before the block runs. Otherwise the block receives
            // this as its continuation.
            result.getOrThrow()
            (block as (Continuation<Any?>) -> Any?).invoke(this)
        }
        // The resumed value from the block is returned so that it is passed on to completion.
        1 -> {
            label = 2
            result.getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}
