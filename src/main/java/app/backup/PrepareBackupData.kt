package app.backup

import android.util.Log
import androidx.work.ListenableWorker.Result
import com.google.gson.Gson
import java.io.File
import mapper.toImagePathDTO
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.service.BackupWorker
import receipts.scanner.receiptscanner.ui.backups.model.BackupDTO
import receipts.scanner.receiptscanner.ui.backups.model.ReportDTO

/**
 * The first backup of an account (no backup.json yet): every local invoice, item, category and report goes into
 * it, with the image and report files uploaded; the journal of changes is then emptied.
 */
class PrepareBackupData(private val worker: BackupWorker) {
    suspend operator fun invoke(): Result = try {
        val invoices = worker.invoiceDao.getAll()
        val images = invoices.flatMap { it.images }.map { it.toImagePathDTO() }
        val reports = worker.reportDao.getAll().map { ReportDTO(it.name, it.file, File(it.file!!).name, it.total, it.date, it.id) }
        var done = 0
        // As in the merge, a file that fails to upload is left out of the backup.
        suspend fun upload(objectName: String, path: String) = worker.uploadFile(objectName, path).also {
            worker.reportProgress(R.string.backup_in_progress, ++done * 100f / (images.size + reports.size))
        }
        val backup = BackupDTO(
            invoices.map { it.invoice }.sortedBy { it.id },
            images.filter { upload(it.objectName!!, it.imagePath!!) },
            invoices.flatMap { it.items },
            worker.invoiceCategoryDao.getAllCategoriesSortedById(),
            reports.filter { upload(it.objectName!!, it.file!!) }
        )
        worker.saveContent(Gson().toJson(backup))
        worker.invoiceCacheDao.deleteAll()
        Result.success()
    } catch (e: Exception) {
        Log.e("BackupWorker", "prepareBackupData: ", e)
        Result.failure()
    }
}
