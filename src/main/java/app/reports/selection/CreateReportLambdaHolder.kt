/*
 * The report row is inserted first because its generated id is needed for the backup journal
 * entry. That id is also the coroutine's result.
 */
package app.reports.selection

import backup.BackupEvent
import backup.EntityType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import receipts.scanner.database.entity.CacheInvoice
import receipts.scanner.database.entity.Report
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionViewModel

/** Saves the created report, records it for the next backup and returns its new id. */
class CreateReportLambdaHolder(
    private val viewModel: InvoiceSelectionViewModel,
    private val report: Report,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long {
        // The DAO returns the generated row id of the new report.
        val id = viewModel.reportDao.insert(report)
        // Records a REPORT/CREATE entry under that id so the next backup picks up the new report.
        viewModel.cacheInvoiceDao.insert(CacheInvoice(id, EntityType.REPORT, BackupEvent.CREATE))
        return id
    }
}
