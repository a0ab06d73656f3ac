/*
 * Ensures the target file and its folder exist, then copies the remote stream, opened via
 * DriveFileStreamLoader on the IO dispatcher, into it.
 */
package app.backup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import receipts.scanner.receiptscanner.service.RestoreWorker

/**
 * Copies the named Drive file to the local path, unless a non-empty local file is already there.
 */
class DownloadFileToLocal(
    private val localPath: String,
    private val remoteName: String,
    private val worker: RestoreWorker
) {
    suspend operator fun invoke() {
        val target = File(localPath)
        target.parentFile?.takeIf { !it.exists() }?.mkdirs()
        // A zero-length file, new or leftover, goes on to the download; any other length returns
        // early.
        if (!target.exists()) target.createNewFile()
        else if (target.length() != 0L) return

        val inputStream = withContext(Dispatchers.IO) {
            DriveFileStreamLoader(worker = worker, fileName = remoteName)()
        }

        // A null stream leaves the file empty, so a later call tries again.
        inputStream.use { input ->
            FileOutputStream(target).use { outputStream -> input?.copyTo(outputStream) }
        }
    }
}
