/*
 * Restores a backup into the local database while keeping local invoices, user categories and
 * reports that the backup lacks. The backup is loaded on the IO dispatcher, then the current rows
 * are snapshotted, every table (the cache too) is wiped and the backup rows are inserted. Snapshot
 * rows that are not found again are re-inserted with fresh ids, and each one is logged in the
 * cache as a CREATE. The backup is then handed to restoreWorker.restoreBackup.
 */
package app.backup

import androidx.work.ListenableWorker.Result
import backup.BackupEvent as CacheAction
import backup.EntityType as CacheEntityType
import extensions.createDefaultCategories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipts.scanner.database.entity.CacheInvoice
import receipts.scanner.database.entity.InvoiceImage
import receipts.scanner.database.entity.Report
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.service.RestoreWorker

class RestoreBackupCoroutine(val restoreWorker: RestoreWorker) {
    /**
     * Returns Result.success() when the backup holds nothing, so no local data is touched;
     * otherwise it returns Unit after the merge, which is why the return type is Any.
     */
    suspend operator fun invoke(): Any {
        val backupDTO = withContext(Dispatchers.IO) {
            BackupDtoLoader(restoreWorker)()
        }

        if (
            backupDTO.invoices.isEmpty() &&
            backupDTO.invoiceImages.isEmpty() &&
            backupDTO.invoiceItems.isEmpty() &&
            backupDTO.categories.isEmpty() &&
            backupDTO.reports.isEmpty()
        ) {
            return Result.success()
        }

        restoreWorker.reportProgress(R.string.restoring_backup, 0f)

        // Keep the current data so it can be merged back after the backup is restored
        val receiptList = restoreWorker.invoiceDao.getAll()
        val categoryList = restoreWorker.invoiceCategoryDao.getAllCategoriesSortedById()
        val reportList = restoreWorker.reportDao.getAll()

        // The cache is cleared as well, so afterwards it holds only the CREATE entries written by
        // the merge below.
        restoreWorker.invoiceDao.deleteAll()
        restoreWorker.invoiceImageDao.deleteAll()
        restoreWorker.invoiceItemDao.deleteAll()
        restoreWorker.invoiceCategoryDao.deleteAll()
        restoreWorker.reportDao.deleteAll()
        restoreWorker.invoiceCacheDao.deleteAll()

        restoreWorker.invoiceDao.insertAll(*backupDTO.invoices.toTypedArray())
        restoreWorker.invoiceImageDao.insertAll(
            *backupDTO.invoiceImages.map {
                // Missing fields get fixed defaults: invoiceId -1, the current time as date, and
                // id 0.
                InvoiceImage(
                    it.imagePath,
                    it.invoiceId ?: -1L,
                    it.date ?: System.currentTimeMillis(),
                    it.id ?: 0L
                )
            }.toTypedArray()
        )
        restoreWorker.invoiceItemDao.insertAll(*backupDTO.invoiceItems.toTypedArray())
        restoreWorker.invoiceCategoryDao.insertAll(*backupDTO.categories.toTypedArray())
        restoreWorker.reportDao.insertAll(
            *backupDTO.reports.map {
                // A missing total becomes 0.0, and missing date and id fall back as for images.
                Report(
                    it.name,
                    it.file,
                    it.total ?: 0.0,
                    it.date ?: System.currentTimeMillis(),
                    it.id ?: 0L
                )
            }.toTypedArray()
        )

        // The slice relies on the id-sorted order; for example, 5 default categories and 8 stored
        // ones leave the last 3.
        val totalCount = categoryList.size

        // Categories after the default ones were added by the user
        val userCategories = categoryList.subList(
            restoreWorker.applicationContext.createDefaultCategories().size,
            totalCount
        )
        for (category in userCategories) {
            // A category is re-added only when getCountByName reports no row with that name after
            // the backup was inserted.
            if (!restoreWorker.invoiceCategoryDao.getCountByName(category.name!!)) {
                // A copy with the id cleared gets a new row (the invoices below still find the
                // original by its old id), and that returned id is what the cache records as CREATE.
                val newCategoryId = restoreWorker.invoiceCategoryDao.insert(category.copy(id = 0))
                restoreWorker.invoiceCacheDao.insert(
                    CacheInvoice(
                        newCategoryId, CacheEntityType.CATEGORY, CacheAction.CREATE
                    )
                )
            }
        }

        // The base is 0 when the backup has no invoices or the last one has a null id.
        val lastInvoiceId = backupDTO.invoices.lastOrNull()?.id ?: 0
        receiptList.forEachIndexed { index, invoiceWithItems ->
            val invoice = invoiceWithItems.invoice
            // Only invoices missing from the backup are added again
            if (restoreWorker.invoiceDao.getBySavedDate(invoice.savedDate) == null) {
                // The index counts every local invoice, including skipped ones, so ids can have
                // gaps: with base 40, the invoices at index 0 and 2 get 41 and 43.
                invoice.id = lastInvoiceId + index + 1
                // The old category is found in the snapshot by its old id, then mapped to the
                // newest row with the same name. That row is either the backup's category or the
                // copy re-added above.
                val category = categoryList.firstOrNull { it.id == invoice.categoryID }
                invoice.categoryID =
                    restoreWorker.invoiceCategoryDao.getLastByName(category?.name!!)!!.id

                // Images and items are linked to the precomputed invoice id before the invoice row
                // itself is inserted.
                for (image in invoiceWithItems.images) {
                    image.invoiceId = invoice.id
                    image.id = 0
                    val newImageId = restoreWorker.invoiceImageDao.insert(image)
                    restoreWorker.invoiceCacheDao.insert(
                        CacheInvoice(
                            newImageId, CacheEntityType.INVOICE_IMAGE, CacheAction.CREATE
                        )
                    )
                }

                for (item in invoiceWithItems.items) {
                    item.invoiceId = invoice.id
                    item.id = 0
                    val newItemId = restoreWorker.invoiceItemDao.insert(item)
                    restoreWorker.invoiceCacheDao.insert(
                        CacheInvoice(
                            newItemId, CacheEntityType.INVOICE_ITEM, CacheAction.CREATE
                        )
                    )
                }

                val newInvoiceId = restoreWorker.invoiceDao.insert(invoice)
                restoreWorker.invoiceCacheDao.insert(
                    CacheInvoice(
                        newInvoiceId, CacheEntityType.INVOICE, CacheAction.CREATE
                    )
                )
            }
        }

        for (report in reportList) {
            // Reports are matched by date, and a cleared id lets the database assign a new one.
            if (restoreWorker.reportDao.getByDate(report.date) == null) {
                report.id = 0
                val newReportId = restoreWorker.reportDao.insert(report)
                restoreWorker.invoiceCacheDao.insert(
                    CacheInvoice(
                        newReportId, CacheEntityType.REPORT, CacheAction.CREATE
                    )
                )
            }
        }

        // restoreBackup runs only after the database merge is complete.
        withContext(Dispatchers.IO) {
            restoreWorker.restoreBackup(backupDTO)
        }

        return Unit
    }
}
