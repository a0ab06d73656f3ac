/*
 * Runs a DriveFileStreamLoader for this worker's backupFileName on the IO dispatcher and returns
 * what that call returns.
 */
package app.backup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipts.scanner.receiptscanner.service.BackupBaseWorker

suspend fun BackupBaseWorker.backupToFileOutputStream() = withContext(Dispatchers.IO) {
    DriveFileStreamLoader(this@backupToFileOutputStream, backupFileName)()
}
