/*
 * Saves a category through categoryDao and records the change as a CacheInvoice entry of type
 * CATEGORY. When backups are enabled, it also enqueues a one-time BackupWorker. Returns true when
 * insert yields a nonzero id.
 */
package app.category.listeners

import android.app.Application
import android.os.CancellationSignal
import androidx.work.OneTimeWorkRequestBuilder
import app.cache.dao.InvoiceCategoryDao
import app.cache.dao.InvoiceCategoryQuery
import backup.BackupEvent
import backup.EntityType
import androidx.room.RoomSQLiteQuery
import receipts.scanner.database.entity.CacheInvoice
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.receiptscanner.service.BackupWorker
import receipts.scanner.receiptscanner.ui.category.CategoriesViewModel
import androidx.room.CoroutinesRoom
import extensions.workManager
import utils.isBackupEnabled

suspend fun CategoriesViewModel.saveCategoryCoroutine(category: InvoiceCategory): Boolean {
    val dao = categoryDao as InvoiceCategoryDao
    // The id count must run before the insert, because afterward the id would be found and a new
    // category would be logged as UPDATE. For example, an existing id 5 gives UPDATE, while an id
    // not yet stored gives CREATE.
    val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM InvoiceCategory WHERE id = ? ", 1)
    statement.bindLong(1, category.id)
    val signal = CancellationSignal()
    val isUpdate = CoroutinesRoom.execute(dao.database, false, signal, InvoiceCategoryQuery(dao, statement, 2)) as Boolean
    val eventType: BackupEvent =
        if (isUpdate) BackupEvent.UPDATE else BackupEvent.CREATE
    val id = categoryDao.insert(category) as Long
    cacheInvoiceDao.insert(
        CacheInvoice(
            id,
            EntityType.CATEGORY,
            eventType
        )
    )
    // Schedules a backup of the changed category
    if (isBackupEnabled()) {
        val application = getApplication<Application>()
        val request = OneTimeWorkRequestBuilder<BackupWorker>().build()
        application.workManager().enqueue(request)
    }
    return id != 0L
}
