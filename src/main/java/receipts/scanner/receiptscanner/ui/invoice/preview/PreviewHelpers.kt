package receipts.scanner.receiptscanner.ui.invoice.preview

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.work.OneTimeWorkRequestBuilder
import app.cache.dao.InvoiceImageDaoImpl
import app.cache.dao.InvoiceImagesWriteCallable
import app.cache.dao.InvoiceItemDaoImpl
import app.cache.dao.InvoiceItemsWriteCallable
import backup.BackupEvent
import backup.EntityType
import extensions.workManager
import java.io.File
import receipts.scanner.database.entity.CacheInvoice
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages
import receipts.scanner.receiptscanner.service.BackupWorker
import suspending.CoroutineSuspendUtil
import utils.isBackupEnabled

/** Intent extras of the preview screen. */
object ExtrasConst {
    const val KEY_INVOICE_ID = "invoice_id"
    const val KEY_INVOICE_DATA = "key_invoice"
}

suspend fun PreviewViewModel.getInvoice(id: Long) = invoiceDao.getById(id)

/**
 * Removes the invoice, its items and its images (rows and photo files), journals a DELETE for each
 * row for the backup, and starts a backup when one is enabled.
 */
suspend fun PreviewViewModel.deleteInvoice(data: InvoiceWithItemsCategoryImages) {
    val items = invoiceItemDao as InvoiceItemDaoImpl
    val images = invoiceImageDao as InvoiceImageDaoImpl
    invoiceDao.delete(data.invoice)
    CoroutineSuspendUtil.performInTransaction(items.database, InvoiceItemsWriteCallable(items, data.items.toTypedArray(), 1))
    CoroutineSuspendUtil.performInTransaction(images.database, InvoiceImagesWriteCallable(images, data.images.toTypedArray(), 1))
    data.images.forEach { it.imagePath?.let { path -> File(path).delete() } }
    val rows = listOf(data.invoice.id to EntityType.INVOICE) + data.items.map { it.id to EntityType.INVOICE_ITEM } +
        data.images.map { it.id to EntityType.INVOICE_IMAGE }
    rows.forEach { (id, type) -> cacheInvoiceDao.insert(CacheInvoice(id, type, BackupEvent.DELETE)) }
    if (isBackupEnabled()) getApplication<Application>().workManager().enqueue(OneTimeWorkRequestBuilder<BackupWorker>().build())
}

/** Asks for confirmation; the chosen button's action runs after the dialog closes. */
fun Activity.showAlertDialog(
    title: String,
    message: String,
    negativeBtnText: String,
    positiveBtnText: String,
    onNegative: () -> Unit,
    onPositive: () -> Unit
) {
    AlertDialog.Builder(this).setTitle(title).setMessage(message)
        .setNegativeButton(negativeBtnText) { _, _ -> onNegative() }
        .setPositiveButton(positiveBtnText) { _, _ -> onPositive() }
        .show()
}

/** Shows a progress message until the screen closes. */
fun Activity.beautifulProgressDialog(title: Int, message: Int, cancelable: Boolean) {
    AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(cancelable).show()
}

/** Flags kept across screens in the "key_prefs" preferences. */
class KeyPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("key_prefs", Context.MODE_PRIVATE)

    var isInvoicesChanged: Boolean
        get() = prefs.getBoolean("is_invoices_changed", false)
        set(value) = prefs.edit().putBoolean("is_invoices_changed", value).apply()
}

val Context.keyPrefs get() = KeyPrefs(this)
