/*
 * Turns one value into an emit on a FlowCollector, as a two-argument suspend function. invoke
 * receives the value and a continuation, and create copies collector into a fresh instance that
 * holds the value in emitted. invokeSuspend then hands that value to collector.emit, and any label
 * other than 0 or 1 throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.charts

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Passes the value given to create on to collector. Label 1 is the resume after collector.emit suspended.
 */
class FlowCollectLambda(
    val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    completion: kotlin.coroutines.Continuation<*>?
) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label = 0
    var emitted: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A new instance per call keeps label and emitted private to that call, so one
        // FlowCollectLambda can be invoked many times.
        return (create(p1, p2 as kotlin.coroutines.Continuation<*>) as FlowCollectLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val value = emitted
                // Set before the call, so a suspended collector.emit resumes into state 1.
                label = 1
                if (suspend { collector.emit(value) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }
            // Rethrows a failure from emit; on success the block ends with Unit.
            1 -> result.getOrThrow()
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val instance = FlowCollectLambda(collector, completion)
        instance.emitted = value
        return instance
    }

}
