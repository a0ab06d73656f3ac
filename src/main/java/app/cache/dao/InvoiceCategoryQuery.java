package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.coroutines.CursorUtil;
import androidx.room.util.DBUtil;
import receipts.scanner.database.entity.InvoiceCategory;

/**
 * Runs one prepared query and maps the cursor according to kind. Kinds 0 and 1 through 4 are
 * handled explicitly, and any other kind falls to the default list mapping. Kind 0 and the default
 * return a list of InvoiceCategory. Kinds 1 and 2 return a Boolean from the first column. Kinds 3
 * and 4 return the first row, or null.
 */
public final class InvoiceCategoryQuery implements Callable {
    public final int kind;
    public final InvoiceCategoryDao dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() {
        int kind = this.kind;
        RoomSQLiteQuery statement = this.statement;
        InvoiceCategoryDao dao = this.dao;
        switch (kind) {
            case 0:
            {
                Cursor query = DBUtil.query(dao.database, statement, false);
                try {
                    // Column indexes are looked up by name once before reading, so column order in
                    // the SELECT does not matter. A missing column throws before any row is read.
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(query, "iconIdentifier");
                    int tintIndex = CursorUtil.getColumnIndexOrThrow(query, "tint");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    // getCount only presizes the list; rows are still added one by one.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // name and iconIdentifier may be NULL and map to null. tint, date and id
                        // are read without a null check.
                        String name = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                        String icon = query.isNull(iconIndex) ? null : query.getString(iconIndex);
                        int tint = query.getInt(tintIndex);
                        long date = query.getLong(dateIndex);
                        long id = query.getLong(idIndex);
                        arrayList.add(new InvoiceCategory(name, icon, tint, date, id));
                    }
                    // The cursor is closed and the statement released on both the normal and the
                    // throwing path. The statement must not be reused after release.
                    query.close();
                    statement.release();
                    return arrayList;
                } catch (Throwable error) {
                    query.close();
                    statement.release();
                    throw error;
                }
            }
            case 1:
            {
                Cursor query = DBUtil.query(dao.database, statement, false);
                try {
                    Boolean bool = null;
                    // An empty result or a NULL first column yields null rather than false. Any
                    // non-zero value yields true: a COUNT(*) of 2 gives true and 0 gives false.
                    if (query.moveToFirst()) {
                        Integer count = query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
                        if (count != null) {
                            bool = Boolean.valueOf(count.intValue() != 0);
                        }
                    }
                    query.close();
                    statement.release();
                    return bool;
                } catch (Throwable error) {
                    query.close();
                    statement.release();
                    throw error;
                }
            }
            // Same mapping as kind 1.
            case 2: {
                Cursor query = DBUtil.query(dao.database, statement, false);
                try {
                    Boolean bool = null;
                    if (query.moveToFirst()) {
                        Integer count = query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
                        if (count != null) {
                            bool = Boolean.valueOf(count.intValue() != 0);
                        }
                    }
                    query.close();
                    statement.release();
                    return bool;
                } catch (Throwable error) {
                    query.close();
                    statement.release();
                    throw error;
                }
            }
            case 3:
            {
                Cursor query = DBUtil.query(dao.database, statement, false);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(query, "iconIdentifier");
                    int tintIndex = CursorUtil.getColumnIndexOrThrow(query, "tint");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    InvoiceCategory invoiceCategory = null;
                    // Only the first row is read and any further rows are ignored. No rows yields
                    // null.
                    if (query.moveToFirst()) {
                        String name = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                        String icon = query.isNull(iconIndex) ? null : query.getString(iconIndex);
                        int tint = query.getInt(tintIndex);
                        long date = query.getLong(dateIndex);
                        long id = query.getLong(idIndex);

                        invoiceCategory = new InvoiceCategory(name, icon, tint, date, id);
                    }
                    query.close();
                    statement.release();
                    return invoiceCategory;
                } catch (Throwable error) {
                    query.close();
                    statement.release();
                    throw error;
                }
            }
            case 4:
            {
                Cursor query = DBUtil.query(dao.database, statement, false);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(query, "iconIdentifier");
                    int tintIndex = CursorUtil.getColumnIndexOrThrow(query, "tint");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    InvoiceCategory invoiceCategory = null;
                    // Same single-row mapping as kind 3.
                    if (query.moveToFirst()) {
                        String name = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                        String icon = query.isNull(iconIndex) ? null : query.getString(iconIndex);
                        int tint = query.getInt(tintIndex);
                        long date = query.getLong(dateIndex);
                        long id = query.getLong(idIndex);

                        invoiceCategory = new InvoiceCategory(name, icon, tint, date, id);
                    }
                    query.close();
                    statement.release();
                    return invoiceCategory;
                } catch (Throwable error) {
                    query.close();
                    statement.release();
                    throw error;
                }
            }
            // Same list mapping as kind 0. Cleanup sits in finally, so it runs on both the return
            // and a throw.
            default: {
                Cursor query = DBUtil.query(dao.database, statement, false);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(query, "iconIdentifier");
                    int tintIndex = CursorUtil.getColumnIndexOrThrow(query, "tint");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String name = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                        String icon = query.isNull(iconIndex) ? null : query.getString(iconIndex);
                        int tint = query.getInt(tintIndex);
                        long date = query.getLong(dateIndex);
                        long id = query.getLong(idIndex);
                        arrayList.add(new InvoiceCategory(name, icon, tint, date, id));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }
        }
    }

    public InvoiceCategoryQuery(InvoiceCategoryDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }
}
