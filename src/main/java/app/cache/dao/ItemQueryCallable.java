/*
 * Runs one bound InvoiceItem query for InvoiceItemDaoImpl when Room's coroutine executor calls it,
 * and turns the cursor into that method's result. The queryType picks the reading: 0 gives a
 * Boolean from a single integer, and any other value maps the first row to an InvoiceItem. Each
 * branch closes the cursor and releases the pooled statement in a finally block, so both are freed
 * even when a column read throws.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import receipts.scanner.database.entity.InvoiceItem;

public final class ItemQueryCallable implements Callable<Object> {
    /**
     * 0 selects the Boolean count reading in call(); any other value selects the single-item
     * reading.
     */
    public final int queryType;
    public final InvoiceItemDaoImpl dao;
    /**
     * Query acquired and bound by the DAO; whichever branch runs releases it back to Room's pool.
     */
    public final RoomSQLiteQuery statement;

    public ItemQueryCallable(InvoiceItemDaoImpl dao, RoomSQLiteQuery statement, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch(this.queryType){
            case 0: {
                // Boolean from the first column of the first row
                Boolean result = null;
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    if (cursor.moveToFirst()) {
                        Integer count = cursor.isNull(0) ? null : cursor.getInt(0);
                        // A non-null 0 gives false and any other integer gives true, so a count of
                        // 1 gives true. With no row or a NULL value, null is returned.
                        if (count != null) result = count != 0;
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return result;
            }
            default: {
                InvoiceItem result = null;
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    String title;
                    // All seven names are resolved up front, and each lookup throws if its column
                    // is missing, so the query must select title, unitPrice, quantity, price,
                    // invoiceId, date and id.
                    final int cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(cursor, "unitPrice");
                    final int cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
                    final int cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    final int cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(cursor, "invoiceId");
                    final int cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Only the first row is read; an empty result returns null.
                    if (cursor.moveToFirst()) {
                        // title is the only column checked for NULL; the others are read straight
                        // into primitives.
                        if (cursor.isNull(cursorIndexOfTitle)) {
                            title = null;
                        } else {
                            title = cursor.getString(cursorIndexOfTitle);
                        }
                        final double _tmpUnitPrice;
                        _tmpUnitPrice = cursor.getDouble(cursorIndexOfUnitPrice);
                        final long _tmpQuantity;
                        _tmpQuantity = cursor.getLong(cursorIndexOfQuantity);
                        final double _tmpPrice;
                        _tmpPrice = cursor.getDouble(cursorIndexOfPrice);
                        final long _tmpInvoiceId;
                        _tmpInvoiceId = cursor.getLong(cursorIndexOfInvoiceId);
                        final long _tmpDate;
                        _tmpDate = cursor.getLong(cursorIndexOfDate);
                        final long _tmpId;
                        _tmpId = cursor.getLong(cursorIndexOfId);
                        result = new InvoiceItem(title, _tmpUnitPrice, _tmpQuantity, _tmpPrice, _tmpInvoiceId, _tmpDate, _tmpId);
                    }
                } finally {
                    cursor.close();
                    // Released in finally so the pooled query goes back even when a read throws.
                    statement.release();
                }
                return result;
            }
        }

    }

}
