package utils

import androidx.lifecycle.AndroidViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn

/** Backups go to the Google Drive of the signed-in account, so they run only while one is signed in. */
fun AndroidViewModel.isBackupEnabled(): Boolean = GoogleSignIn.getLastSignedInAccount(getApplication()) != null
