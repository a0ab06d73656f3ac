package sqlite

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** The settings androidx.sqlite's framework open helper keeps until it first opens its database. */
class LazyOpenHelper(
    val context: Context,
    val name: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean
) {
    var writeAheadLoggingEnabled = false
}
