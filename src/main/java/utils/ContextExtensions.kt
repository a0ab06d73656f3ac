package utils

import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.work.WorkManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import helpers.ActivityHelpers
import app.resources.ResourceHelper

/** Backups go to the Google Drive of the signed-in account, so they run only while one is signed in. */
fun AndroidViewModel.isBackupEnabled(): Boolean = GoogleSignIn.getLastSignedInAccount(getApplication()) != null

@JvmName("isBackupEnabledFor")
fun isBackupEnabled(viewModel: AndroidViewModel): Boolean = viewModel.isBackupEnabled()

fun Context.getWorkManager(): WorkManager = WorkManager.getInstance(this)

fun Context.getResourceHelper(): ResourceHelper = ActivityHelpers.resources(this)
