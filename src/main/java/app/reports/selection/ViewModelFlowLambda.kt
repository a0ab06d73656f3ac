/*
 * Acts as a flow body that reads invoices through the DAO's getAll and emits the list once.
 * invokeSuspend has three labels: 0 starts the read, 1 resumes after that read suspended, and 2
 * resumes after emit suspended. The collector passes from create to invokeSuspend through pending
 * and stays there until the read is done.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.reports.selection

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import app.cache.dao.InvoiceDaoImpl
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionViewModel

/**
 * Loads all invoices from the DAO and emits them once to the collector passed to create.
 */
class ViewModelFlowLambda(
    val viewModel: InvoiceSelectionViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    var label: Int = 0
    var pending: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as FlowCollector<Any?>, p2 as kotlin.coroutines.Continuation<*>) as ViewModelFlowLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val collector: FlowCollector<Any?>
        // On resume at label 1 this already holds the list from getAll; at label 0 the read
        // overwrites it.
        var invoices: Any? = result.getOrNull()

        when (label) {
            0 -> {
                result.getOrThrow()
                collector = pending as FlowCollector<Any?>
                val dao = viewModel.invoiceDao
                // Written back so the collector survives the read's suspension and can be restored
                // at label 1.
                pending = collector
                label = 1
                invoices = suspend { (dao as InvoiceDaoImpl).getAll() }.startCoroutineUninterceptedOrReturn(this)
                if (invoices === suspended) return suspended
            }
            1 -> {
                collector = pending as FlowCollector<Any?>
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                // Resuming after emit only checks for a failure; there is nothing left to do.
                return Unit
            }
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The collector is already in a local, so pending can be cleared before the emit; a resume
        // at label 2 needs nothing from it.
        pending = null
        label = 2
        if (suspend { collector.emit(invoices) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
        return Unit
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val instance = ViewModelFlowLambda(viewModel, completion)
        // value is the collector, which invokeSuspend casts at label 0.
        instance.pending = value
        return instance
    }
}
