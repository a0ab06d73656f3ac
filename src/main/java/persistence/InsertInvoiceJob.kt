package persistence

import android.app.Application
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest
import backup.BackupEvent
import backup.EntityType
import draft.InvoiceDraft
import kotlinx.coroutines.flow.FlowCollector
import receipts.scanner.database.entity.CacheInvoice
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.service.BackupWorker
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateViewModel
import resource.Resource
import util.isBackupEnabled
import util.workManager

/**
 * Emits Loading, a progress message per stage, then Success with the invoice id, or Failure.
 */
suspend fun insertInvoice(
    viewModel: ManualCreateViewModel,
    invoice: InvoiceDraft,
    collector: FlowCollector<Resource<*>>
) {
    try {
        collector.emit(Resource.Loading)

        val context = viewModel.getApplication<Application>()
        val invoiceEntity = invoice.invoice
        val images = invoice.images
        val items = invoice.items

        collector.emit(
            Resource.Ready(context.getString(R.string.saving_invoice))
        )
        // Decide CREATE or UPDATE before writing, because after insertOrUpdate the row always
        // exists and every event would read as UPDATE.
        val action = if (viewModel.invoiceDao.existsById(invoiceEntity.id)) {
            BackupEvent.UPDATE
        } else {
            BackupEvent.CREATE
        }
        val invoiceId = viewModel.invoiceDao.insertOrUpdate(invoiceEntity)
        // Each saved row gets a cache record of its type and event, keyed by the returned id, for
        // the backup to pick up.
        viewModel.cacheInvoiceDao.insert(
            CacheInvoice(
                id = invoiceId,
                entityType = EntityType.INVOICE,
                eventType = action
            )
        )

        collector.emit(
            Resource.Ready(context.getString(R.string.saving_images))
        )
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
                    id = imageId,
                    entityType = EntityType.INVOICE_IMAGE,
                    eventType = action
                )
            )
        }

        collector.emit(
            Resource.Ready(context.getString(R.string.saving_items))
        )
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
                    id = itemId,
                    entityType = EntityType.INVOICE_ITEM,
                    eventType = action
                )
            )
        }

        collector.emit(
            Resource.Success(invoiceId)
        )

        // Schedule a one-time backup of the saved changes
        if (isBackupEnabled(viewModel)) {
            val workRequest: WorkRequest =
                OneTimeWorkRequestBuilder<BackupWorker>()
                    .build()
            workManager(viewModel.getApplication<Application>()).enqueue(workRequest)
        }
    } catch (e: Exception) {
        // Any exception emits Failure, but rows and cache records written before it are not undone
        // here.
        collector.emit(Resource.Failure<Unit>(e.localizedMessage, e))
    }
}
