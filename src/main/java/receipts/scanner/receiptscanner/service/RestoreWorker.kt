/*
 * Runs a data restore as a WorkManager coroutine worker. doWork delegates to restoreInvoices,
 * which moves to the IO dispatcher and invokes a RestoreFlow built around this worker, returning
 * whatever Result that flow produces. Any Exception thrown on that path is logged and becomes
 * Result.failure(). The companion helper reads the saved Google sign-in account and enqueues a
 * one-time BackupWorker only when that account is present.
 */
package receipts.scanner.receiptscanner.service

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.gms.auth.api.signin.internal.Storage as SignInStore
import app.backup.RestoreFlow
import app.cache.dao.CategoryDao
import app.cache.dao.InvoiceCacheDao
import app.cache.dao.InvoiceDao
import app.cache.dao.InvoiceImageDao
import app.cache.dao.InvoiceItemDao
import app.cache.dao.ReportDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreWorker(
    appContext: Context,
    params: WorkerParameters,
    val invoiceCacheDao: InvoiceCacheDao,
    val invoiceDao: InvoiceDao,
    val reportDao: ReportDao,
    val invoiceImageDao: InvoiceImageDao,
    val invoiceItemDao: InvoiceItemDao,
    val invoiceCategoryDao: CategoryDao,
) : BackupBaseWorker(appContext, params) {

    companion object {
        // Schedules a backup once the restore is done, but only for a signed-in account.
        @JvmStatic
        fun enqueueBackupIfSignedIn(restoreWorker: RestoreWorker) {
            val signInStore = SignInStore.getInstance(restoreWorker.applicationContext)
            // Reads the saved account while holding the store's own monitor, so the read is
            // serialized with other code that locks the same instance.
            val signedIn = synchronized(signInStore) {
                signInStore.savedDefaultGoogleSignInAccount != null
            }
            if (signedIn) {
                val backupRequest = OneTimeWorkRequestBuilder<BackupWorker>().build()
                WorkManager.getInstance(restoreWorker.applicationContext).enqueue(backupRequest)
            }
        }
    }

    /**
     * Only Exception is caught, so an Error still propagates; a caught exception yields failure
     * rather than retry, so WorkManager does not rerun this request.
     */
    override suspend fun doWork(): Result = try {
        restoreInvoices()
    } catch (e: Exception) {
        Log.e("RestoreWorker", "doWork: ", e)
        Result.failure()
    }

    @Throws(Exception::class)
    suspend fun restoreInvoices(): Result = withContext(Dispatchers.IO) {
        // Builds a RestoreFlow around this worker and calls it through its invoke operator, while
        // still inside the IO context.
        RestoreFlow(this@RestoreWorker)()
    }
}
