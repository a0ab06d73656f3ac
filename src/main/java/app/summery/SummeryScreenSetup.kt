/*
 * Reads all invoices on the IO dispatcher, then hands the list to a UiStateCollector on the
 * coroutine's own context.
 */
package app.summery

import app.charts.UiStateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipts.scanner.receiptscanner.ui.summery.SummeryActivity

/** Loads every invoice and shows the summary charts (UiStateCollector kind 5). */
class SummeryScreenSetup(private val activity: SummeryActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The database read runs on Dispatchers.IO to keep it off the main thread.
        val invoices = withContext(Dispatchers.IO) { activity.viewModel.invoiceDao.getAll() }
        // Runs after the switch back, so charts are fed on the caller's context.
        UiStateCollector(5, activity).emit(invoices)
    }
}
