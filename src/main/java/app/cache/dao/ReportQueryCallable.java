/*
 * Runs one bound Report query for ReportDaoImpl when Room's coroutine executor calls it, and turns
 * the cursor into that call's result. The queryType picks the shape: 0 maps every row to a list of
 * Report, and 2 turns a single integer into a Boolean. A value of 1, or any value other than 0 and
 * 2, goes through getReport, which reads only the first row. Each path closes its cursor and
 * releases the pooled statement in a finally block, so the query goes back to Room's pool even
 * when reading throws.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import receipts.scanner.database.entity.Report;

public final class ReportQueryCallable implements Callable<Object> {
    /**
     * Fixed at construction. Both call() and getReport switch on it, so the same value decides the
     * shape through either entry point.
     */
    public final int queryType;
    public final ReportDaoImpl dao;
    /**
     * Pooled query bound by the DAO and released by whichever branch runs.
     */
    public final RoomSQLiteQuery statement;

    public ReportQueryCallable(ReportDaoImpl dao, RoomSQLiteQuery statement, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                ArrayList<Report> result;
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    // Positions are found by name, and each lookup throws if its column is
                    // missing, so the query must return name, file, total, date and id.
                    final int cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(cursor, "file");
                    final int cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                    final int cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Sized from the row count up front; an empty result gives an empty list, not
                    // null.
                    result = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so each row is visited once, in the
                    // order the query returns them.
                    while (cursor.moveToNext()) {
                        final Report _item;
                        final String _tmpName;
                        // name and file may be NULL and are kept as null; total, date and id are
                        // read straight into primitives.
                        if (cursor.isNull(cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(cursorIndexOfName);
                        }
                        final String _tmpFile;
                        if (cursor.isNull(cursorIndexOfFile)) {
                            _tmpFile = null;
                        } else {
                            _tmpFile = cursor.getString(cursorIndexOfFile);
                        }
                        final double _tmpTotal;
                        _tmpTotal = cursor.getDouble(cursorIndexOfTotal);
                        final long _tmpDate;
                        _tmpDate = cursor.getLong(cursorIndexOfDate);
                        final long _tmpId;
                        _tmpId = cursor.getLong(cursorIndexOfId);
                        _item = new Report(_tmpName, _tmpFile, _tmpTotal, _tmpDate, _tmpId);
                        result.add(_item);
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return result;
            }
            case 1:
                // Selector 1 goes to getReport, which switches on queryType again and takes its
                // first branch.
                return getReport();
            case 2: {
                // Boolean from the first column of the first row
                Boolean result = null;
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    if (cursor.moveToFirst()) {
                        Integer count = cursor.isNull(0) ? null : cursor.getInt(0);
                        // A non-null 0 gives false and any other integer gives true, so a count of
                        // 3 gives true. An empty cursor or a NULL value returns null.
                        if (count != null) result = count != 0;
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return result;
            }
            default:
                // Any selector other than 0, 1 and 2 also ends in getReport, in its default
                // branch.
                return getReport();
        }
    }

    /**
     * Maps only the first row of the query to a Report, or returns null when there are no rows.
     * Both branches read the same five columns in the same way, so the result does not depend on
     * which non-list selector led here.
     */
    public final Report getReport() {
        switch (this.queryType) {
            case 1: {
                Report result = null;
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    String name;
                    // Each lookup throws if its column is missing, before any row is read.
                    final int cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    String file;
                    final int cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(cursor, "file");
                    final int cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                    final int cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Rows after the first are ignored.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(cursorIndexOfName)) {
                            name = null;
                        } else {
                            name = cursor.getString(cursorIndexOfName);
                        }
                        if (cursor.isNull(cursorIndexOfFile)) {
                            file = null;
                        } else {
                            file = cursor.getString(cursorIndexOfFile);
                        }
                        final double _tmpTotal;
                        _tmpTotal = cursor.getDouble(cursorIndexOfTotal);
                        final long _tmpDate;
                        _tmpDate = cursor.getLong(cursorIndexOfDate);
                        final long _tmpId;
                        _tmpId = cursor.getLong(cursorIndexOfId);
                        result = new Report(name, file, _tmpTotal, _tmpDate, _tmpId);
                    }
                } finally {
                    cursor.close();
                    // Released in finally so the pooled query returns even if a column read
                    // throws.
                    statement.release();
                }
                return result;
            }
            default: {
                Report result = null;
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    String name;
                    final int cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    String file;
                    final int cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(cursor, "file");
                    final int cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                    final int cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // As in the first branch, only the first row is mapped, and no rows gives
                    // null.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(cursorIndexOfName)) {
                            name = null;
                        } else {
                            name = cursor.getString(cursorIndexOfName);
                        }
                        if (cursor.isNull(cursorIndexOfFile)) {
                            file = null;
                        } else {
                            file = cursor.getString(cursorIndexOfFile);
                        }
                        final double _tmpTotal;
                        _tmpTotal = cursor.getDouble(cursorIndexOfTotal);
                        final long _tmpDate;
                        _tmpDate = cursor.getLong(cursorIndexOfDate);
                        final long _tmpId;
                        _tmpId = cursor.getLong(cursorIndexOfId);
                        result = new Report(name, file, _tmpTotal, _tmpDate, _tmpId);
                    }
                } finally {
                    cursor.close();
                    // Released in finally, like every other branch, so no path keeps the pooled
                    // query.
                    statement.release();
                }
                return result;
            }

        }
    }

}
