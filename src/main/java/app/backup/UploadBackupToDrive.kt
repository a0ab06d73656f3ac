package app.backup

import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.model.File
import receipts.scanner.receiptscanner.service.BackupBaseWorker

/**
 * Coroutine for uploading backup file to Google Drive.
 *
 * This coroutine handles uploading backup content to the user's Google Drive storage,
 * either creating a new backup file or updating an existing one.
 *
 * @property worker The backup worker providing the file name and Drive access
 * @property content The text content to be uploaded as the backup file
 */
class UploadBackupToDrive(
    private val worker: BackupBaseWorker,
    private val content: String
) {
    /**
     * Executes the backup upload operation.
     *
     * @return File The Google Drive File object of the uploaded backup
     */
    suspend operator fun invoke(): com.google.api.services.drive.model.File {
        // An existing backup file is reused; only when none is found is an empty one created
        // inside the backup folder.
        val driveFile =
            worker.queryDriveFiles(worker.backupFileName) ?: worker.run {
                val backupFolder = getBackupFolder()
                val file = File().apply {
                    name = worker.backupFileName
                    parents = listOf(backupFolder.id)
                }
                // Create sends metadata only, so the content is always written by the update
                // below.
                drive.files().create(file).execute()
            }


        // The media type is null and the text is encoded as UTF-8, so "é" becomes two bytes.
        val media = ByteArrayContent(null, content.toByteArray(Charsets.UTF_8))
        // Null metadata changes only the content, keeping the file's name and parents.
        return worker.drive.files().update(driveFile.id, null, media).execute()
    }
}
