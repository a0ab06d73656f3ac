/*
 * Implements the InvoiceImage data-access interface by handing each operation to
 * CoroutinesRoom.execute, which suspends the caller through the Continuation and resumes with the
 * callable's result. Reads build a pooled query and pass it to ImageQueryCallable. Writes use
 * MultiTask, InvoiceImagesWriteCallable or the shared statement, and all of them share the
 * database and adapters created once in the constructor.
 */
package app.cache.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.concurrent.MultiTask;
import kotlin.coroutines.Continuation;
import receipts.scanner.database.entity.InvoiceImage;
import statements.EntityInsertionAdapter;
import statements.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceImageDaoImpl implements InvoiceImageDao {
    public final RoomDatabase database;

    // Insertion adapter with selector 10; InvoiceImagesWriteCallable uses it for batch inserts.
    public final EntityInsertionAdapter insertionAdapter;

    // Variant 0 of InvoiceImageAdapter, so its statement deletes by id; InvoiceImagesWriteCallable
    // uses it for every non-insert batch.
    public final InvoiceImageAdapter imageAdapter;

    // Shared statement with selector 4, run unchanged by deleteAll.
    public final SharedSQLiteStatement sharedStatement;

    public InvoiceImageDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(this, database, 10);
        imageAdapter = new InvoiceImageAdapter(database, 0);
        new InvoiceImageAdapter(database, 1);
        sharedStatement = new SharedSQLiteStatement(this, database, 4);
    }

    @Override
    public Object getById(long id, Continuation frame) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM InvoiceImage WHERE id = ?", 1);
        query.bindLong(1, id);
        // Selector 1 makes ImageQueryCallable map the first row to an InvoiceImage, or return null
        // if there is none. The false flag means no surrounding transaction.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new ImageQueryCallable(this, query, 1), frame);
    }

    @Override
    public Object existsById(long id, Continuation frame) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM InvoiceImage WHERE id = ?", 1);
        query.bindLong(1, id);
        // Selector 0 turns the COUNT into a Boolean.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new ImageQueryCallable(this, query, 0), frame);
    }

    @Override
    public Object insert(InvoiceImage image, Continuation frame) {
        // The insert runs inside a Room transaction as MultiTask selector 19.
        return CoroutinesRoom.execute(database, true, new MultiTask(19, this, image), frame);
    }

    @Override
    public Object insertOrUpdate(InvoiceImage image, Continuation frame) {
        // Runs exactly the same task as insert.
        return insert(image, frame);
    }

    @Override
    public Object insertAll(InvoiceImage[] images, Continuation frame) {
        return CoroutinesRoom.execute(database, true, new InvoiceImagesWriteCallable(this, images, 0), frame);
    }

    @Override
    public Object deleteAll(Continuation frame) {
        return CoroutinesRoom.execute(database, true, sharedStatement::execute, frame);
    }
}
