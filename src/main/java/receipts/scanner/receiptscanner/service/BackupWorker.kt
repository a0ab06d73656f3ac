/*
 * Performs a backup run: it first publishes a zero-progress message, then on the IO dispatcher
 * checks for an existing backup and either builds a new one with PrepareBackupData or goes through
 * prepareToMergeBackup. Any exception is logged and ends the run with failure.
 */
package receipts.scanner.receiptscanner.service

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.backup.PrepareBackupData
import app.backup.hasBackup
import app.backup.prepareToMergeBackup
import app.cache.dao.CategoryDao
import app.cache.dao.InvoiceCacheDao
import app.cache.dao.InvoiceDao
import app.cache.dao.InvoiceImageDao
import app.cache.dao.InvoiceItemDao
import app.cache.dao.ReportDao
import app.di.BillingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipts.scanner.receiptscanner.R

class BackupWorker constructor(
    appContext: Context,
    params: WorkerParameters,
    val invoiceCacheDao: InvoiceCacheDao,
    val invoiceDao: InvoiceDao,
    val reportDao: ReportDao,
    val invoiceImageDao: InvoiceImageDao,
    val invoiceItemDao: InvoiceItemDao,
    val invoiceCategoryDao: CategoryDao
) : BackupBaseWorker(appContext, params) {

    override suspend fun doWork(): Result {
        try {
            BillingUtils.getInAppPurchase(applicationContext).isPurchased()
            // With 0f the notification shows an indeterminate bar while the existing backup is
            // being checked.
            reportProgress(R.string.prepare_for_backup, 0f);
            // Without an existing backup a fresh one is prepared, otherwise it is merged
            if (!withContext(Dispatchers.IO) { hasBackup() }) {
                // The action's own Result is returned as the worker's result, so its success or
                // failure decides the outcome.
                return withContext(Dispatchers.IO) { PrepareBackupData(this@BackupWorker)() };
            }
            return prepareMergeBackup();
        } catch (e: Exception) {
            // After logging, control falls through to Result.failure, which WorkManager treats as
            // final rather than scheduling a retry.
            Log.e("BackupWorker", "prepareToMergeBackup: ", e);
        }
        return Result.failure()
    }


    suspend fun prepareMergeBackup(): Result {
        return withContext(Dispatchers.IO) { prepareToMergeBackup() };
    }

}
