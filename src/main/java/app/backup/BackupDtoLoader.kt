package app.backup

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStreamReader
import receipts.scanner.receiptscanner.service.BackupBaseWorker
import receipts.scanner.receiptscanner.ui.backups.model.BackupDTO

/**
 * Reads the stored backup and parses it; an empty backup is returned when nothing is stored.
 */
class BackupDtoLoader(private val worker: BackupBaseWorker) {
    suspend operator fun invoke(): BackupDTO {
        // A missing backup becomes a DTO of five empty lists, so callers never receive null.
        val inputStream = withContext(Dispatchers.IO) { worker.backupToFileOutputStream() }
            ?: return BackupDTO(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
        val gson = Gson()
        // The stream is opened on the IO dispatcher; parsing runs on the caller's dispatcher.
        return InputStreamReader(inputStream).use { gson.fromJson(it, BackupDTO::class.java) }
    }
}
