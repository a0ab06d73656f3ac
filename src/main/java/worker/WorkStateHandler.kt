package worker

import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import app.functions.Transform
import app.reports.selection.ReportResultLambda
import coroutines.CoroutineContexts
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionActivity

/** Reacts to the report work's state (kind 5): once it succeeded, the report is saved and opened. */
class WorkStateHandler(kind: Int, private val activity: InvoiceSelectionActivity) : Transform {
    override fun apply(argument: Any?): Any? {
        if (argument is WorkInfo && argument.state == WorkInfo.State.SUCCEEDED) {
            CoroutineContexts.launch(activity.lifecycleScope, null, ReportResultLambda(activity, argument, null), 3)
        }
        return null
    }
}
