/*
 * Applies one journaled report change to a backup's report list: a created report is uploaded and
 * added, and a deleted report is removed from storage and from the list. The list changes only
 * when the upload or delete call returns true, and it is then written back to backup.
 */
package app.backup

import backup.BackupEvent
import java.io.File
import receipts.scanner.database.entity.CacheInvoice
import receipts.scanner.receiptscanner.service.BackupWorker
import receipts.scanner.receiptscanner.ui.backups.model.BackupDTO
import receipts.scanner.receiptscanner.ui.backups.model.ReportDTO

suspend fun BackupSyncReports(
    backup: BackupDTO,
    invoice: CacheInvoice,
    worker: BackupWorker
) {
    val reports = backup.reports.toMutableList()

    when (invoice.backupEvent) {
        BackupEvent.CREATE -> {
            // Scans all stored reports by id; if none matches, the list is left unchanged.
            val report = worker.reportDao.getAll().firstOrNull { it.id == invoice.srcId }
                ?.let { ReportDTO(it.name, it.file, File(it.file!!).name, it.total, it.date, it.id) }

            if (report != null && worker.uploadFile(report.objectName!!, report.file!!)) reports.add(report)
        }
        BackupEvent.DELETE -> {
            val report = reports.firstOrNull { it.id == invoice.srcId }

            if (report != null && worker.deleteBackupContent(report.objectName!!)) reports.remove(report)
        }
        else -> {}
    }

    backup.reports = reports
}
