package app.backup

import com.google.api.services.drive.model.File
import java.io.InputStream
import receipts.scanner.receiptscanner.service.BackupBaseWorker

/**
 * Opens the content of the named Drive file as a stream, or returns null when no such file exists.
 */
class DriveFileStreamLoader(
    private val worker: BackupBaseWorker,
    private val fileName: String
) {
    /**
     * When the lookup finds nothing, no download request is made and null is returned to the
     * caller.
     */
    suspend operator fun invoke(): InputStream? {
        return worker.queryDriveFiles(fileName)
            ?.let { worker.drive.files().get(it.id).executeMediaAsInputStream() }
    }
}
