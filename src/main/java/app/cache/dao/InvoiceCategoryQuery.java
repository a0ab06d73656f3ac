/*
 * Runs one prepared InvoiceCategory query and turns its cursor into a result whose shape depends
 * on kind. Kinds 0 and any value outside 1 to 4 return a list of categories; kinds 1 and 2 return
 * a Boolean from a single count; kinds 3 and 4 return the first category or null. Each branch
 * opens the cursor with DBUtil.query and then closes the cursor and releases the statement on both
 * success and failure. InvoiceCategoryDao builds a new instance for each request.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import receipts.scanner.database.entity.InvoiceCategory;

public final class InvoiceCategoryQuery implements Callable {
    /**
     * Set at construction; it picks which branch of call runs.
     */
    public final int kind;
    public final InvoiceCategoryDao dao;
    /**
     * Released at the end of call, so the same instance must not be called twice.
     */
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
            {
                // Column indexes are looked up by name once, before the loop.
                // getColumnIndexOrThrow fails if the result lacks any of the five columns.
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconIdentifier");
                    int tintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tint");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // The list's capacity is set to the row count, so the list never needs to
                    // grow.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only the two text columns are checked for NULL; tint, date and id are
                        // read directly as numbers.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        int tint = cursor.getInt(tintIndex);
                        long date = cursor.getLong(dateIndex);
                        long id = cursor.getLong(idIndex);
                        // The constructor takes its arguments in the order name, icon, tint, date,
                        // id.
                        arrayList.add(new InvoiceCategory(name, icon, tint, date, id));
                    }
                    // Cleanup runs here on success and again in the catch before rethrowing, so
                    // the cursor and statement are freed on every path.
                    cursor.close();
                    statement.release();
                    return arrayList;
                } catch (Throwable error) {
                    cursor.close();
                    statement.release();
                    throw error;
                }
            }
            case 1:
            {
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    // Reads column 0 of the first row. The result stays null only when there is no
                    // row or the value is NULL. Otherwise any nonzero count gives true and 0 gives
                    // false.
                    Boolean bool = null;
                    if (cursor.moveToFirst()) {
                        Integer count = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                        if (count != null) {
                            bool = Boolean.valueOf(count.intValue() != 0);
                        }
                    }
                    cursor.close();
                    statement.release();
                    return bool;
                } catch (Throwable error) {
                    cursor.close();
                    statement.release();
                    throw error;
                }
            }
            // Reads the count into a Boolean exactly as kind 1 does.
            case 2: {
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    Boolean bool = null;
                    if (cursor.moveToFirst()) {
                        Integer count = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                        if (count != null) {
                            bool = Boolean.valueOf(count.intValue() != 0);
                        }
                    }
                    cursor.close();
                    statement.release();
                    return bool;
                } catch (Throwable error) {
                    cursor.close();
                    statement.release();
                    throw error;
                }
            }
            case 3:
            {
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconIdentifier");
                    int tintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tint");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    InvoiceCategory invoiceCategory = null;
                    // Only the first row is read. With findById's ORDER BY id DESC LIMIT 1 this is
                    // the highest matching id, and an empty result returns null.
                    if (cursor.moveToFirst()) {
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        int tint = cursor.getInt(tintIndex);
                        long date = cursor.getLong(dateIndex);
                        long id = cursor.getLong(idIndex);

                        invoiceCategory = new InvoiceCategory(name, icon, tint, date, id);
                    }
                    cursor.close();
                    statement.release();
                    return invoiceCategory;
                } catch (Throwable error) {
                    cursor.close();
                    statement.release();
                    throw error;
                }
            }
            // Has the same single-row reading as kind 3; getLastByName uses this kind.
            case 4:
            {
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconIdentifier");
                    int tintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tint");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    InvoiceCategory invoiceCategory = null;
                    if (cursor.moveToFirst()) {
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        int tint = cursor.getInt(tintIndex);
                        long date = cursor.getLong(dateIndex);
                        long id = cursor.getLong(idIndex);

                        invoiceCategory = new InvoiceCategory(name, icon, tint, date, id);
                    }
                    cursor.close();
                    statement.release();
                    return invoiceCategory;
                } catch (Throwable error) {
                    cursor.close();
                    statement.release();
                    throw error;
                }
            }
            // Any kind outside 0 to 4, including negative values, reads a list the same way kind 0
            // does. Cleanup sits in a finally block, which frees the cursor and statement on both
            // paths.
            default: {
                Cursor cursor = DBUtil.query(dao.database, statement, false);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconIdentifier");
                    int tintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tint");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        int tint = cursor.getInt(tintIndex);
                        long date = cursor.getLong(dateIndex);
                        long id = cursor.getLong(idIndex);
                        arrayList.add(new InvoiceCategory(name, icon, tint, date, id));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }
    }

    /**
     * The dao supplies the database the statement runs against.
     */
    public InvoiceCategoryQuery(InvoiceCategoryDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }
}
