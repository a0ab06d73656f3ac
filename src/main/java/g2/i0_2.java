package g2;

import androidx.room.RoomSQLiteQuery;

public final class i0_2 {
    /** RoomSQLiteQuery.acquire with the argument count first. */
    public static RoomSQLiteQuery e(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
