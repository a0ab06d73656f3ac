/*
 * Implements the InvoiceItem data-access interface by passing each operation to
 * CoroutinesRoom.execute, which suspends the caller through the Continuation and resumes with the
 * callable's result. Lookups bind a pooled query and read it with ItemQueryCallable. Writes go
 * through MultiTask, InvoiceItemsWriteCallable or the shared statement, and all of them use the
 * database and adapters created once in the constructor.
 */
package app.cache.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.concurrent.MultiTask;
import kotlin.coroutines.Continuation;
import receipts.scanner.database.entity.InvoiceItem;
import statements.EntityInsertionAdapter;
import statements.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceItemDaoImpl implements InvoiceItemDao {
    public final RoomDatabase database;

    // Insertion adapter with selector 11; InvoiceItemsWriteCallable uses it for batch inserts.
    public final EntityInsertionAdapter insertionAdapter;

    // Variant 0 of InvoiceItemAdapter, so its statement deletes by id; InvoiceItemsWriteCallable
    // uses it for every non-insert batch.
    public final InvoiceItemAdapter itemAdapter;

    // Shared statement with selector 5, run unchanged by deleteAll.
    public final SharedSQLiteStatement sharedStatement;

    public InvoiceItemDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(this, database, 11);
        itemAdapter = new InvoiceItemAdapter(database, 0);
        new InvoiceItemAdapter(database, 1);
        sharedStatement = new SharedSQLiteStatement(this, database, 5);
    }

    @Override
    public Object getById(long id, Continuation frame) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM InvoiceItem WHERE id = ?", 1);
        query.bindLong(1, id);
        // Selector 1 maps the first row to an InvoiceItem, or gives null for an unknown id. The
        // false flag skips the transaction wrapper.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new ItemQueryCallable(this, query, 1), frame);
    }

    @Override
    public Object existsById(long id, Continuation frame) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM InvoiceItem WHERE id = ?", 1);
        query.bindLong(1, id);
        // Selector 0 converts the COUNT result into a Boolean.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new ItemQueryCallable(this, query, 0), frame);
    }

    @Override
    public Object insert(InvoiceItem item, Continuation frame) {
        // The insert runs inside a Room transaction as MultiTask selector 20.
        return CoroutinesRoom.execute(database, true, new MultiTask(20, this, item), frame);
    }

    @Override
    public Object insertOrUpdate(InvoiceItem item, Continuation frame) {
        // Runs exactly the same task as insert.
        return insert(item, frame);
    }

    @Override
    public Object insertAll(InvoiceItem[] items, Continuation frame) {
        return CoroutinesRoom.execute(database, true, new InvoiceItemsWriteCallable(this, items, 0), frame);
    }

    @Override
    public Object deleteAll(Continuation frame) {
        return CoroutinesRoom.execute(database, true, sharedStatement::execute, frame);
    }
}
