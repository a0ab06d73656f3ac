/*
 * Gives Drive backup workers a shared base: the constructor builds one Drive client from the last
 * Google sign-in, and suspend helpers hand this worker to app.backup actions that run on the IO
 * dispatcher to find a file, find or create the folder, upload a JSON payload or upload a local
 * file. Progress is published two ways in one call, as WorkManager progress data and as a
 * foreground notification, so observers and the user see the same message. The base doWork only
 * returns success, so subclasses supply the real work.
 */
package receipts.scanner.receiptscanner.service

import android.accounts.Account
import android.content.Context
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.await
import app.backup.FindDriveFileContinuation
import app.backup.FindOrCreateFolderContinuation
import app.backup.UploadBackupToDrive
import app.backup.UploadLocalFile
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipts.scanner.receiptscanner.R

open class BackupBaseWorker constructor(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    @JvmField
    val drive: Drive
    val backupFileName: String = "backup.json"
    @JvmField
    val backupFolderName: String = "invoicescanner"

    /**
     * Runs in the constructor, so drive exists before doWork or any helper can be called.
     */
    init {
        val signInAccount = GoogleSignIn.getLastSignedInAccount(appContext)
        val credential: GoogleAccountCredential = GoogleAccountCredential.usingOAuth2(
            appContext,
            setOf(DriveScopes.DRIVE_FILE)
        )
        // No signed-in account (or no e-mail) leaves the credential without an account
        credential.setSelectedAccount(
            signInAccount?.email?.let { Account(it, "com.google") }
        )
        // The root URL comes from the drive.root.url system property when it is set, otherwise
        // from the Drive library default.
        drive = Drive.Builder(
            NetHttpTransport(),
            GsonFactory.getDefaultInstance(),
            credential
        )
            .setApplicationName(appContext.getString(R.string.app_name))
            .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL))
            .build()
    }

    suspend fun queryDriveFiles(fileName: String): File? {
        // The cast lets the action object serve as the withContext block; the lookup runs on IO
        // and may yield null when no file is found.
        return withContext(Dispatchers.IO, FindDriveFileContinuation(this, fileName, null) as suspend CoroutineScope.() -> File?)
    }

    suspend fun getBackupFolder(): File {
        return withContext(Dispatchers.IO, FindOrCreateFolderContinuation(this, null) as suspend CoroutineScope.() -> File)
    }


    /**
     * The float is passed as the format argument of the string resource, so the same value appears
     * in the message text and in the progress bar.
     */
    suspend fun reportProgress(@StringRes resId: Int, progress: Float) {
        setProgressAndForeground(applicationContext.getString(resId, progress), progress)
    }

    suspend fun setProgressAndForeground(message: String, progress: Float) {
        setProgressAsync(
            Data.Builder()
                .putString("key_msg", message)
                .putFloat("key_progress", progress)
                .build()
        ).await()
        // Truncated for the notification bar, e.g. 42.7f shows 42 of 100; exactly 0f makes the bar
        // indeterminate instead of empty.
        val intProgress = progress.toInt()
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
            applicationContext, "notification_backup_channel"
        )
            .setSmallIcon(R.drawable.ic_scan_invoice)
            .setContentTitle(message)
            .setProgress(100, intProgress, progress == 0f)
        // Every call uses the same notification id, so each update replaces the previous
        // notification rather than adding another.
        setForegroundAsync(
            ForegroundInfo(
                3656,
                notificationBuilder.build(), 0
            )
        ).await()
    }


    suspend fun saveContent(payload: String): File {
        // Runs the upload action on IO with this worker and the payload, and returns the Drive
        // File the action yields.
        return withContext(Dispatchers.IO) { UploadBackupToDrive(this@BackupBaseWorker, payload)() }
    }


    suspend fun uploadFile(fullPath: String, relativePath: String): Boolean {
        return withContext(Dispatchers.IO) {
            UploadLocalFile(fullPath, this@BackupBaseWorker, relativePath)()
        }
    }

    /**
     * Returns success without doing anything; BackupWorker overrides this with the real backup
     * run.
     */
    override suspend fun doWork(): Result {
        return Result.success()
    }
}
