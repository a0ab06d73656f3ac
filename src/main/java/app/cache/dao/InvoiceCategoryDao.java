package app.cache.dao;

import android.os.CancellationSignal;

import room.RoomDatabase;
import room.RoomSqlQuery;

import storage.InsertAdapter;
import storage.UpdateAdapter;

import app.concurrent.MultiTask;
import coroutines.Continuation;
import receipts.scanner.database.entity.InvoiceCategory;
import suspending.CoroutineSuspendUtil;

public final class InvoiceCategoryDao implements CategoryDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public final Object countByName(String name, Continuation frame) {
        // Case-insensitive match, because LOWER is applied to both sides. A null name binds NULL,
        // and LOWER(NULL) = NULL never matches, so the count is 0 and kind 1 returns false.
        RoomSqlQuery acquire = RoomSqlQuery.acquire(1, "SELECT COUNT(*) FROM InvoiceCategory WHERE LOWER(name) = LOWER(?) ");
        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        return CoroutineSuspendUtil.executeQuery(this.database, false, new CancellationSignal(), new InvoiceCategoryQuery(this, acquire, 1), frame);
    }

    public final Object findById(long id, Continuation frame) {
        // Kind 3 returns the first matching category, or null when no row has this id.
        RoomSqlQuery acquire = RoomSqlQuery.acquire(1, "SELECT * FROM InvoiceCategory WHERE id = ? ORDER BY id DESC LIMIT 1");
        acquire.bindLong(1, id);
        return CoroutineSuspendUtil.executeQuery(this.database, false, new CancellationSignal(), new InvoiceCategoryQuery(this, acquire, 3), frame);
    }

    public final Object findAll(Continuation frame) {
        // Newest id first. Kind 0 maps every row into a list, which is empty when the table has no
        // rows.
        RoomSqlQuery acquire = RoomSqlQuery.acquire(0, "SELECT * FROM InvoiceCategory ORDER BY id DESC");
        return CoroutineSuspendUtil.executeQuery(this.database, false, new CancellationSignal(), new InvoiceCategoryQuery(this, acquire, 0), frame);
    }

    public final Object insert(Object obj, Continuation frame) {
        InvoiceCategory category = (InvoiceCategory) obj;
        // The insert runs inside a database transaction via performInTransaction.
        return CoroutineSuspendUtil.performInTransaction(this.database, new MultiTask(16, this, category), frame);
    }

    public InvoiceCategoryDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 8);
        new InvoiceCategoryWriter(database, 0);
        new InvoiceCategoryWriter(database, 1);
        new UpdateAdapter(this, database, 2);
    }
}
