/*
 * Loads a BackupDTO, runs InvoiceBackupProcessor over it, then serializes it with Gson and stores
 * the JSON through saveContent, mapping the outcome to a WorkManager Result.
 */
package app.backup

import android.util.Log
import androidx.work.ListenableWorker.Result
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipts.scanner.receiptscanner.service.BackupWorker

suspend fun BackupWorker.prepareToMergeBackup(): Result {
    return try {
        val backup = withContext( Dispatchers.IO ){ BackupDtoLoader(this@prepareToMergeBackup)() }
        // Runs between loading and serializing, so the saved JSON reflects the state of backup
        // after processing.
        withContext( Dispatchers.IO ){ InvoiceBackupProcessor(this@prepareToMergeBackup, backup)()}
        val backupContents = Gson().toJson(backup)
        saveContent(backupContents)
        Result.success()
    } catch ( e : Exception){
        Log.e("BackupWorker", "prepareToMergeBackup: ", e, )
        Result.failure()
    }
}
