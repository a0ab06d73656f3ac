/*
 * Applies one queued change record to a backup's category list. The event kind decides whether the
 * category keyed by the record's source id is appended, replaced or dropped. Edits go to a copy
 * that is assigned back at the end.
 */
package app.backup

import backup.BackupEvent
import receipts.scanner.database.entity.CacheInvoice
import receipts.scanner.receiptscanner.service.BackupWorker
import receipts.scanner.receiptscanner.ui.backups.model.BackupDTO

suspend fun CategorySync(
    backup: BackupDTO,
    invoice: CacheInvoice,
    worker: BackupWorker
){
    val categories = backup.categories.toMutableList()

    when(invoice.backupEvent){
        BackupEvent.CREATE -> {
            val category = worker.invoiceCategoryDao.findById(invoice.srcId)

            category?.let { categories.add(it) }
        }
        BackupEvent.UPDATE -> {
            val category = worker.invoiceCategoryDao.findById(invoice.srcId)

            if (category != null) {
                // An update needs both id and date to match. With no match, the update is dropped
                // rather than appended.
                val idx = categories.indexOfFirst { it.id == category.id && it.date == category.date }
                if (idx != -1) categories[idx] = category
            }
        }

        BackupEvent.DELETE -> {
            val category = categories.firstOrNull { it.id == invoice.srcId }

            category?.let { categories.remove(it) }
        }
    }

    backup.categories = categories
}
