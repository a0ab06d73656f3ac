/*
 * Runs one bound InvoiceImage query for InvoiceImageDaoImpl when Room's coroutine executor calls
 * it, and turns the cursor into the value the DAO method returns. The queryType given at
 * construction picks how the cursor is read: 0 turns a single integer into a Boolean, and any
 * other value maps the first row to an InvoiceImage. Both branches close the cursor and release
 * the pooled statement in a finally block, so both are freed even when reading throws.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import receipts.scanner.database.entity.InvoiceImage;

@SuppressWarnings("all")
public final class ImageQueryCallable implements Callable<Object> {
    /**
     * 0 selects the Boolean count reading in call(); any other value selects the single-image
     * reading.
     */
    public final int queryType;
    public final InvoiceImageDaoImpl dao;
    /**
     * Query acquired and bound by the DAO; call() releases it back to Room's pool, so ownership
     * passes here once the callable is built.
     */
    public final RoomSQLiteQuery statement;

    public ImageQueryCallable(InvoiceImageDaoImpl dao, RoomSQLiteQuery statement, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                // Boolean from the first column of the first row
                Boolean result = null;
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    if (cursor.moveToFirst()) {
                        Integer count = cursor.isNull(0) ? null : cursor.getInt(0);
                        // A non-null value of 0 gives false and any other integer gives true, so a
                        // count of 2 gives true; an empty cursor or a NULL column leaves the
                        // result null.
                        if (count != null) result = count != 0;
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return result;
            }
            default: {
                InvoiceImage result = null;
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    String imagePath;
                    // Each name is resolved before any row is read and throws if the query lacks
                    // that column, so the SELECT must return all four of them.
                    final int cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(cursor, "imagePath");
                    final int cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(cursor, "invoiceId");
                    final int cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Only the first row is read; with no rows the result stays null.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(cursorIndexOfImagePath)) {
                            imagePath = null;
                        } else {
                            imagePath = cursor.getString(cursorIndexOfImagePath);
                        }
                        final long _tmpInvoiceId;
                        _tmpInvoiceId = cursor.getLong(cursorIndexOfInvoiceId);
                        final long _tmpDate;
                        _tmpDate = cursor.getLong(cursorIndexOfDate);
                        final long _tmpId;
                        _tmpId = cursor.getLong(cursorIndexOfId);
                        result = new InvoiceImage(imagePath, _tmpInvoiceId, _tmpDate, _tmpId);
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return result;
            }
        }

    }

}
