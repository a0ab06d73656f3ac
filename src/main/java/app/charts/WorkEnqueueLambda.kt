/*
 * Runs a suspend block that pairs a producer channel built around workFlow with a ZipBlock over
 * statusFlow, collector and callback. invokeSuspend starts the producer through
 * ActivityHelpers.produce and ties a fresh Job to the channel's closing. It then runs the block
 * without dispatching, in the scope's context plus that Job. A normal end, an abort raised for
 * this collector and a foreign failure each cancel the receiver, so the producer does not outlive
 * the block; only foreign failures are rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.charts

import kotlin.coroutines.jvm.internal.SuspendLambda
import helpers.ActivityHelpers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Two-state suspend block: label 0 starts the producer and runs the nested block, and label 1
 * resumes after that block suspended. On entry, pending holds the scope; after the suspension it
 * holds the receiver.
 */
class WorkEnqueueLambda(
    val collector: FlowCollector<Any?>,
    val workFlow: Flow<Any?>,
    val statusFlow: Flow<Any?>,
    val callback: suspend (Any?, Any?) -> Any?,
    completion: kotlin.coroutines.Continuation<*>?
) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label = 0
    var pending: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as WorkEnqueueLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        val unit = Unit
        val owner = collector
        val receiver: kotlinx.coroutines.channels.ReceiveChannel<Any?>
        when (state) {
            0 -> {
                result.getOrThrow()
                val scope = pending as kotlinx.coroutines.CoroutineScope
                // Zero capacity and BufferOverflow.SUSPEND are passed for the channel, which
                // ZipBlock receives as receiver.
                val producer: kotlinx.coroutines.channels.ReceiveChannel<Any?> = ActivityHelpers.produce(
                    scope,
                    kotlin.coroutines.EmptyCoroutineContext,
                    0,
                    kotlinx.coroutines.channels.BufferOverflow.SUSPEND,
                    kotlinx.coroutines.CoroutineStart.DEFAULT,
                    null,
                    FlowProducerBlock(workFlow, null)
                )
                receiver = producer
                // If the producer closes while job is still active, job is cancelled with an
                // AbortFlowException tagged with this collector. That stops the block running
                // under jobContext, and the catches below see an abort whose owner is this
                // collector and finish without rethrowing.
                val job = kotlinx.coroutines.Job(null)
                (producer as kotlinx.coroutines.channels.SendChannel<*>).invokeOnClose { if (job.isActive) job.cancel(AbortFlowException(owner)) }
                try {
                    val scopeContext = scope.coroutineContext
                    // Thread context elements of the outer scope go to ZipBlock, while those of
                    // jobContext are used for the run below.
                    val elements = threadContextElements(scopeContext)
                    val jobContext = scope.coroutineContext + job
                    val block = ZipBlock(statusFlow, scopeContext, elements, receiver, collector, callback, null)
                    // The receiver goes into pending before label becomes 1, so the resumed call
                    // can recover it and close it.
                    pending = receiver
                    label = 1
                    // If the undispatched run suspends, control returns COROUTINE_SUSPENDED now
                    // and the outcome arrives later through result at label 1.
                    if (suspend { withContextUndispatched(jobContext, unit, threadContextElements(jobContext), block) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                } catch (e: AbortFlowException) {
                    // only an abort raised for this collector ends the flow quietly
                    if (e.owner !== owner) {
                        receiver.cancel(null)
                        throw e
                    }
                } catch (e: Throwable) {
                    receiver.cancel(null)
                    throw e
                }
            }
            1 -> {
                // pending was set to the receiver just before the suspension, so this cast holds
                // on each resume into label 1.
                receiver = pending as kotlinx.coroutines.channels.ReceiveChannel<Any?>
                try {
                    result.getOrThrow()
                } catch (e: AbortFlowException) {
                    // Same rule as at label 0: an abort owned by this collector is swallowed and
                    // the receiver is cancelled below, while anything else cancels the receiver
                    // and propagates.
                    if (e.owner !== owner) {
                        receiver.cancel(null)
                        throw e
                    }
                } catch (e: Throwable) {
                    receiver.cancel(null)
                    throw e
                }
            }
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached on normal completion and after an owned abort; cancelling here stops the
        // producer once the block no longer needs it.
        receiver.cancel(null)
        return unit
    }

    /**
     * value is stored as pending, which invokeSuspend reads as the scope at label 0.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val instance = WorkEnqueueLambda(collector, workFlow, statusFlow, callback, completion)
        instance.pending = value
        return instance
    }

}
