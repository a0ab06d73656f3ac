/*
 * Applies one queued change record to a backup's image list and keeps that list in step with
 * remote storage. An image entry is added or replaced only after its file upload reports success,
 * and it is removed only after the remote delete does. A failed transfer leaves the list unchanged
 * for that record.
 */
package app.backup

import backup.BackupEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toImagePathDTO
import receipts.scanner.database.entity.CacheInvoice
import receipts.scanner.receiptscanner.service.BackupWorker
import receipts.scanner.receiptscanner.ui.backups.model.BackupDTO

suspend fun InvoiceImageSync(
    backup: BackupDTO,
    invoice: CacheInvoice,
    worker: BackupWorker
) {
    val images = backup.invoiceImages.toMutableList()

    // Images are only kept in the backup once their file upload/delete succeeded.
    when(invoice.backupEvent){
        BackupEvent.CREATE -> {
            val image = worker.invoiceImageDao.getById(invoice.srcId)?.toImagePathDTO()

            val uploaded = if (image != null) worker.uploadFile(image.objectName!!, image.imagePath!!) else false

            if (image != null && uploaded) images.add(image)
        }
        BackupEvent.UPDATE -> {
            val image = worker.invoiceImageDao.getById(invoice.srcId)?.toImagePathDTO()

            if (image != null){
                val idx = images.indexOfFirst { it.id == image.id && it.date == image.date}
                if (idx != -1) {
                    val prev = images[idx]
                    // The image is uploaded again only when the stored entry differs by equality,
                    // so an unchanged image costs no transfer.
                    if (prev != image) {
                        val uploaded = worker.uploadFile(image.objectName!!, image.imagePath!!)

                        if (uploaded) images[idx] = image
                    }
                }
            }
        }
        BackupEvent.DELETE -> {
            val image = images.firstOrNull { it.id == invoice.srcId }

            image?.let {
                val objectName = image.objectName!!
                // The remote delete runs on the IO dispatcher. A false result keeps the entry, so
                // the backup still lists the file.
                val result = withContext(Dispatchers.IO) {
                    worker.deleteBackupContent(objectName)
                }

                if (result) images.remove(image)
            }
        }
    }

    backup.invoiceImages = images
}
