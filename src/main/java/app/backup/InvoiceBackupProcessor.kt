/*
 * Walks the cached change entries in id order and hands each, with the shared BackupDTO and
 * worker, to the routine for its entity type on the IO dispatcher. After every entry, handled or
 * skipped, a percentage goes to the worker, and once the loop ends the whole cache table is
 * deleted.
 */
package app.backup

import backup.EntityType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.service.BackupWorker
import receipts.scanner.receiptscanner.ui.backups.model.BackupDTO

/**
 * Applies every cached change to the backup, reporting progress after each one,
 * and then clears the cache.
 */
class InvoiceBackupProcessor(private val worker: BackupWorker, private val dto: BackupDTO) {
    suspend operator fun invoke() {
        val dao = worker.invoiceCacheDao
        // All cached entries in id order ("SELECT * FROM cacheInvoice ORDER BY id")
        val cachedInvoices = dao.getAll()
        // This is the progress divisor; with an empty cache the loop never runs, so there is no
        // division by zero.
        val totalSize = cachedInvoices.size
        val entries = cachedInvoices.withIndex().iterator()
        while (entries.hasNext()) {
            val indexedValue = entries.next()
            val cacheEntry = indexedValue.value
            // Entity types not listed fall to the else branch and are skipped, yet still count
            // toward progress.
            when (cacheEntry.backupEventFor) {
                EntityType.INVOICE -> {
                    withContext(Dispatchers.IO) {
                        InvoiceSync(dto, cacheEntry, worker)
                    }
                }

                EntityType.CATEGORY -> {
                    withContext(Dispatchers.IO) {
                        CategorySync(dto, cacheEntry, worker)
                    }
                }

                EntityType.INVOICE_ITEM -> {
                    withContext(Dispatchers.IO) {
                        InvoiceItemSync(dto, cacheEntry, worker)
                    }
                }

                EntityType.INVOICE_IMAGE -> {
                    withContext(Dispatchers.IO) {
                        InvoiceImageSync(dto, cacheEntry, worker)
                    }
                }

                EntityType.REPORT -> {
                    withContext(Dispatchers.IO) {
                        BackupSyncReports(dto, cacheEntry, worker)
                    }
                }

                else -> {}
            }

            // The percentage is (index + 1) / total × 100. For example, with 4 entries the second
            // one (index 1) reports 50, and the last always reports 100.
            worker.reportProgress(
                resId = R.string.backup_in_progress,
                progress = ((indexedValue.index + 1).toFloat() / totalSize.toFloat()) * 100f
            )
        }
        // If any sync step throws, this line is not reached and the cached entries are kept.
        worker.invoiceCacheDao.deleteAll()
    }
}
