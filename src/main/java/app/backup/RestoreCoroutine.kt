/*
 * Downloads each invoice image and then each report listed in a BackupDTO, one at a time on the IO
 * dispatcher, and reports percent progress after each file.
 */
package app.backup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.service.RestoreWorker
import receipts.scanner.receiptscanner.ui.backups.model.BackupDTO

suspend fun RestoreWorker.restoreBackup(backUpRestore: BackupDTO) {
    reportProgress(R.string.restoring_backup_media, 0.0f)
    var counter = 0
    // One shared counter over both lists gives a single progress bar: 3 images and 1 report report
    // 25, 50, 75 and then 100. With both lists empty no loop runs, so nothing divides by zero.
    val total = backUpRestore.invoiceImages.size + backUpRestore.reports.size

    for (image in backUpRestore.invoiceImages) {
        withContext(Dispatchers.IO) {
            // The !! operators throw if an entry has no path or object name, which ends the
            // restore with that exception.
            DownloadFileToLocal(image.imagePath!!, image.objectName!!, this@restoreBackup)()
        }
        ++counter
        reportProgress(R.string.restoring_backup_media, (counter.toFloat() / total) * 100f)
    }
    for (report in backUpRestore.reports) {
        withContext(Dispatchers.IO) {
            DownloadFileToLocal(report.file!!, report.objectName!!, this@restoreBackup)()
        }
        ++counter
        reportProgress(R.string.restoring_backup_media, (counter.toFloat() / total) * 100f)
    }
}
