/*
 * View model behind the report preview that deletes a report. It removes the report's file and its
 * database row, records a DELETE backup event for it, and may queue a backup run.
 */
package receipts.scanner.receiptscanner.ui.reports.preview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.work.OneTimeWorkRequestBuilder
import app.cache.dao.InvoiceCacheDao
import app.cache.dao.ReportDao
import backup.BackupEvent
import backup.EntityType
import java.io.File
import utils.isBackupEnabled
import extensions.workManager
import receipts.scanner.database.entity.CacheInvoice
import receipts.scanner.database.entity.Report
import receipts.scanner.receiptscanner.service.BackupWorker

class ReportPreviewViewModel(
    app: Application,
    private val reportDao: ReportDao,
    private val cacheInvoiceDao: InvoiceCacheDao
) : AndroidViewModel(app) {

    suspend fun deleteReport(
        item: Report
    ) {
        item.file?.let {
            File(it).delete()
        }
        // The file goes before the row, and its delete result is ignored, so a file that is
        // already missing does not stop the row delete.
        reportDao.delete(item)
        // srcId takes the deleted report's id, so the event still names the report after its row
        // is gone.
        cacheInvoiceDao.insert(
            CacheInvoice(
                srcId = item.id,
                backupEventFor = EntityType.REPORT,
                backupEvent = BackupEvent.DELETE
            )
        )

        // Backup work is queued only when isBackupEnabled() is true; the DELETE entry is stored
        // either way.
        if (isBackupEnabled())
            getApplication<Application>().workManager()
                .enqueue(OneTimeWorkRequestBuilder<BackupWorker>().build())
    }

}
