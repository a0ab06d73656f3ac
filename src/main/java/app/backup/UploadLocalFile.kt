/*
 * Builds Drive metadata that names the file under the worker's backup folder, wraps the local
 * file's stream as upload content, and creates the Drive file in one request, returning true once
 * that executes.
 */
package app.backup

import com.google.api.client.http.InputStreamContent
import com.google.api.services.drive.model.File
import java.io.FileInputStream
import receipts.scanner.receiptscanner.service.BackupBaseWorker

/**
 * Uploads a local file into the backup folder on Drive; any failure yields false.
 */
class UploadLocalFile(
    private val fileName: String,
    private val worker: BackupBaseWorker,
    private val localPath: String
) {
    suspend operator fun invoke(): Boolean = try {
        val file = File().apply {
            name = fileName
            val backupFolder = worker.getBackupFolder()
            parents = listOf(backupFolder.id)
        }

        val inputStream = FileInputStream(java.io.File(localPath)).run {
            // The declared length is whatever available() reports on the freshly opened stream.
            InputStreamContent(null, this).setLength(available().toLong())
        }

        worker.drive.files().create(file, inputStream).execute()

        true
    } catch (e: Throwable) {
        false
    }
}
