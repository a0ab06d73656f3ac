/*
 * Loads the invoice list for InvoiceSelectionActivity and hands it to the UI. At label 0 it builds
 * a flow whose body is ViewModelFlowLambda over the activity's viewModel, moves that flow's
 * upstream to Dispatchers.IO and collects it with a UiStateCollector built for the activity. Label
 * 1 is the resume after collect suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.reports.selection

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.charts.UiStateCollector
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionActivity

class ActivityViewModelLambda(
    val activity: InvoiceSelectionActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as ActivityViewModelLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                result.getOrThrow()
                val viewModel = activity.viewModel
                // flowOn moves only the upstream, meaning the DAO read and emit in
                // ViewModelFlowLambda, to the IO dispatcher; the collector still runs in the
                // context of the coroutine that invoked this block.
                val flow: Flow<Any?> = flow(
                    ViewModelFlowLambda(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit
                ).flowOn(kotlinx.coroutines.Dispatchers.IO)
                val collector = UiStateCollector(4, activity)
                label = 1
                // collect returns once the flow ends, which is right after its single emit, so
                // this block finishes once the list has reached the collector.
                if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }
            1 -> result.getOrThrow()
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return ActivityViewModelLambda(activity, completion)
    }
}
