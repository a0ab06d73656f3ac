/*
 * Applies one queued change record to a backup's invoice list. Create and update load the row by
 * source id and take its invoice part, while delete works only from the backup's own copy. The
 * edited list is assigned back at the end.
 */
package app.backup

import backup.BackupEvent
import receipts.scanner.database.entity.CacheInvoice
import receipts.scanner.receiptscanner.service.BackupWorker
import receipts.scanner.receiptscanner.ui.backups.model.BackupDTO

suspend fun InvoiceSync(
    backup: BackupDTO,
    invoice: CacheInvoice,
    worker: BackupWorker
){
    val invoices = backup.invoices.toMutableList()

    when(invoice.backupEvent){
        BackupEvent.CREATE -> {
            val invoiceDB = worker.invoiceDao.getById(invoice.srcId)?.invoice

            invoiceDB?.let { invoices.add(invoiceDB) }
        }
        BackupEvent.UPDATE -> {
            val invoiceDB = worker.invoiceDao.getById(invoice.srcId)?.invoice

            if (invoiceDB != null){
                // The entry must match on both id and saved date; with no match nothing changes.
                val idx = invoices.indexOfFirst { it.id == invoiceDB.id && it.savedDate == invoiceDB.savedDate }
                if (idx != -1) invoices[idx] = invoiceDB
            }
        }
        BackupEvent.DELETE -> {
            val invoiceDB = invoices.firstOrNull { it.id == invoice.srcId }

            invoiceDB?.let { invoices.remove(it) }
        }
    }

    backup.invoices = invoices
}
