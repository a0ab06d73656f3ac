/*
 * Adapts the platform SQLiteOpenHelper to the androidx callback: the database version comes from
 * the callback, and each create, upgrade and open event wraps the raw SQLiteDatabase in a
 * FrameworkSQLiteDatabase before handing it on.
 */
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import holders.ValueHolder;

/** A framework SQLiteOpenHelper that hands its events to a SupportSQLiteOpenHelper.Callback. */
public final class OpenHelper extends SQLiteOpenHelper {
    private final SupportSQLiteOpenHelper.Callback callback;

    public OpenHelper(Context context, String name, ValueHolder dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        // No CursorFactory is passed, so default cursors are used; this version decides whether
        // onCreate or onUpgrade runs when the database opens.
        super(context, name, null, callback.version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new FrameworkSQLiteDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new FrameworkSQLiteDatabase(db));
    }
}
