/*
 * Deletes the Drive file that a query finds for objectName, and reports the outcome as a Boolean.
 */
package app.backup

import android.util.Log
import receipts.scanner.receiptscanner.service.BackupBaseWorker

suspend fun BackupBaseWorker.deleteBackupContent(objectName: String): Boolean = try {
    val file = queryDriveFiles(objectName)
    if (file != null) {
        drive.files().delete(file.id).execute()
    }
    // No matching file also counts as success; any Throwable from the query or the delete is
    // logged and gives false.
    true
} catch (e: Throwable) {
    Log.e("BackupBaseWorker", "deleteObjectFromServer: ", e)
    false
}
