/*
 * Applies one queued change record to a backup's invoice item list by adding, replacing or
 * removing the item keyed by the record's source id, then assigns the edited copy back.
 */
package app.backup

import backup.BackupEvent
import receipts.scanner.database.entity.CacheInvoice
import receipts.scanner.receiptscanner.service.BackupWorker
import receipts.scanner.receiptscanner.ui.backups.model.BackupDTO

suspend fun InvoiceItemSync(
    backup: BackupDTO,
    invoice: CacheInvoice,
    worker: BackupWorker
) {
    val items = backup.invoiceItems.toMutableList()

    when(invoice.backupEvent){
        BackupEvent.CREATE -> {
            val item = worker.invoiceItemDao.getById(invoice.srcId)

            item?.let { items.add(it) }
        }
        BackupEvent.UPDATE -> {
            val item = worker.invoiceItemDao.getById(invoice.srcId)

            if (item != null) {
                // An update needs both id and date to match an entry. Otherwise the list stays as
                // it was.
                val idx = items.indexOfFirst { it.id == item.id && it.date == item.date }

                if (idx != -1) items[idx] = item
            }
        }
        BackupEvent.DELETE -> {
            val item = items.firstOrNull { it.id == invoice.srcId }

            item?.let { items.remove(it) }
        }
    }

    backup.invoiceItems = items
}
