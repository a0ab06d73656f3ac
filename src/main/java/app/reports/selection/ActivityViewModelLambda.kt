package app.reports.selection

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.charts.UiStateCollector
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionActivity

class ActivityViewModelLambda(
    val activity: InvoiceSelectionActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : nd.g_2(2, completion), rd.p_2 {
    var label = 0

    override fun h(p1: Any?, p2: Any?): Any? {
        return (b(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as ActivityViewModelLambda).k(Unit)
    }

    /**
     * Label 0 builds the invoice flow and collects it into UiStateCollector. Label 1 is the resume
     * after collection suspended.
     */
    override fun k(p1: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                p7.a_2.P(p1)
                val viewModel = activity.viewModel
                // ViewModelFlowLambda emits the DAO's full invoice list once per collection.
                val flow: de.b_2 = ae.y_2.m(
                    de.e_2(ViewModelFlowLambda(viewModel, null)),
                    kotlinx.coroutines.Dispatchers.IO
                )
                val collector = UiStateCollector(4, activity)
                label = 1
                if (suspend { flow.a(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }
            1 -> p7.a_2.P(p1)
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun b(p1: Any?, p2: kotlin.coroutines.Continuation<*>?): kotlin.coroutines.Continuation<*> {
        return ActivityViewModelLambda(activity, p2)
    }
}
