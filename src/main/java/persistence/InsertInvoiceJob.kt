/*
 * Saves a manual invoice draft through the view model's DAOs, writing the invoice first and then
 * its images and items, and reports progress to the flow collector as SaveState values. For each
 * row it writes, it also inserts a CacheInvoice record marked CREATE or UPDATE. Images and items
 * are linked to the id returned for the invoice, so the invoice must be written first. After
 * Success is emitted, a one-time BackupWorker is enqueued if backup is enabled. An exception
 * thrown anywhere in these steps is emitted as a Failure.
 */
package persistence

import android.app.Application
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest
import backup.BackupEvent
import backup.EntityType
import app.invoice.InvoiceDraft
import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.database.entity.CacheInvoice
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.service.BackupWorker
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateViewModel
import app.result.Failure
import app.result.Loading
import app.result.Ready
import app.result.SaveState
import app.result.Success
import utils.isBackupEnabled
import androidx.work.WorkManager

suspend fun insertInvoice(
    viewModel: ManualCreateViewModel,
    invoice: InvoiceDraft,
    collector: FlowCollector<SaveState>
) {
    try {
        collector.emit(Loading.loading)

        val context = viewModel.getApplication<Application>()
        val invoiceEntity = invoice.invoice
        val images = invoice.images
        val items = invoice.items

        collector.emit(
            Ready(context.getString(R.string.saving_invoice))
        )
        // Existence is checked before insertOrUpdate, because after the write the row would exist
        // and the event would read as UPDATE. For example, a draft whose id is not yet stored gets
        // CREATE.
        val action = if (viewModel.invoiceDao.existsById(invoiceEntity.id)) {
            BackupEvent.UPDATE
        } else {
            BackupEvent.CREATE
        }
        // The id returned by the DAO, not invoiceEntity.id, becomes the CacheInvoice srcId and the
        // invoiceId of every image and item below.
        val invoiceId = viewModel.invoiceDao.insertOrUpdate(invoiceEntity)
        viewModel.cacheInvoiceDao.insert(
            CacheInvoice(
                srcId = invoiceId,
                backupEventFor = EntityType.INVOICE,
                backupEvent = action
            )
        )

        collector.emit(
            Ready(context.getString(R.string.saving_images))
        )
        // Each image is pointed at the saved invoice before its own existence check and write. An
        // empty list emits the message and writes nothing.
        images.forEach { image ->
            image.invoiceId = invoiceId
            val action = if (viewModel.invoiceImageDao.existsById(image.id)) {
                BackupEvent.UPDATE
            } else {
                BackupEvent.CREATE
            }
            val imageId = viewModel.invoiceImageDao.insertOrUpdate(image)
            viewModel.cacheInvoiceDao.insert(
                CacheInvoice(
                    srcId = imageId,
                    backupEventFor = EntityType.INVOICE_IMAGE,
                    backupEvent = action
                )
            )
        }

        collector.emit(
            Ready(context.getString(R.string.saving_items))
        )
        // Items follow the same pattern as images: link to invoiceId, decide CREATE or UPDATE,
        // then write and log.
        items.forEach { item ->
            item.invoiceId = invoiceId
            val action = if (viewModel.invoiceItemDao.existsById(item.id)) {
                BackupEvent.UPDATE
            } else {
                BackupEvent.CREATE
            }
            val itemId = viewModel.invoiceItemDao.insertOrUpdate(item)
            viewModel.cacheInvoiceDao.insert(
                CacheInvoice(
                    srcId = itemId,
                    backupEventFor = EntityType.INVOICE_ITEM,
                    backupEvent = action
                )
            )
        }

        // Success comes before backup scheduling, so if enqueueing throws, the catch emits a
        // Failure after Success.
        collector.emit(
            Success(invoiceId)
        )

        // Schedule a one-time backup of the saved changes
        if (viewModel.isBackupEnabled()) {
            val workRequest: WorkRequest =
                OneTimeWorkRequestBuilder<BackupWorker>()
                    .build()
            WorkManager.getInstance(viewModel.getApplication<Application>()).enqueue(workRequest)
        }
    } catch (e: Exception) {
        // localizedMessage can be null, so the exception itself is passed along as well.
        collector.emit(Failure(e.localizedMessage, e))
    }
}
