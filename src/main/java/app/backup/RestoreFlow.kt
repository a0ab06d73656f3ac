package app.backup

import androidx.work.ListenableWorker.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.service.RestoreWorker

/**
 * Runs the restore only when a backup is found; the result is success in both cases.
 */
class RestoreFlow(private val worker: RestoreWorker) {
    suspend operator fun invoke(): Result {
        val hasBackup =
            withContext(Dispatchers.IO) { worker.hasBackup() }
        // With no backup nothing is restored, but a backup is still scheduled when signed in, and
        // success is returned.
        if (!hasBackup) {
            RestoreWorker.enqueueBackupIfSignedIn(worker)
            return Result.success()
        }
        // Progress starts at zero before the restore begins.
        worker.reportProgress(R.string.prepare_for_restore, 0f)
        withContext(Dispatchers.IO) { RestoreBackupCoroutine(worker)() }
        // Scheduling happens only after the restore call has returned.
        RestoreWorker.enqueueBackupIfSignedIn(worker)
        return Result.success()
    }
}
