package app.coroutines;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class y_2 {
    /** CursorUtil.getColumnIndexOrThrow. */
    public static int o(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
