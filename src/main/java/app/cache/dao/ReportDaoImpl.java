/*
 * Implements ReportDao by handing each call to CoroutinesRoom.execute together with the database.
 * Reads build a RoomSQLiteQuery and pass it to a ReportQueryCallable. Writes run as a MultiTask or
 * ReportWriteTask with the transaction flag set to true. The adapters and the delete statement are
 * built once in the constructor and reach the tasks through this object's public fields, so those
 * fields must be set before any call.
 */
package app.cache.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.concurrent.MultiTask;
import kotlin.coroutines.Continuation;
import receipts.scanner.database.entity.Report;
import statements.EntityInsertionAdapter;
import statements.SharedSQLiteStatement;

/**
 * Holds the database and the adapters for Report writes. ReportWriteTask deletes through
 * deleteAdapter.
 */
public final class ReportDaoImpl implements ReportDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final ReportAdapter deleteAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public ReportDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(this, database, 12);
        this.deleteAdapter = new ReportAdapter(database, 0);
        new ReportAdapter(database, 1);
        this.deleteStatement = new SharedSQLiteStatement(this, database, 6);
    }

    @Override
    public Object getAll(Continuation frame) {
        // Sorts by date descending, so the newest report comes first; the 0 means the query binds
        // no arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Report ORDER BY date DESC", 0);
        // The false flag runs this read outside a transaction. The CancellationSignal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new ReportQueryCallable(this, query, 0), frame);
    }

    @Override
    public Object getByDate(long date, Continuation frame) {
        // The query has one placeholder, so the acquired query is sized for one argument.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Report WHERE date = ?", 1);
        // SQLite bind indexes start at 1, so the date fills the single placeholder.
        query.bindLong(1, date);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new ReportQueryCallable(this, query, 1), frame);
    }

    @Override
    public Object insert(Report report, Continuation frame) {
        // The true flag wraps the single insert in a transaction.
        return CoroutinesRoom.execute(database, true, new MultiTask(21, this, report), frame);
    }

    @Override
    public Object insertAll(Report[] reports, Continuation frame) {
        // The same task class serves insertAll and delete; only the final argument, 0 here and 1
        // below, tells the two apart.
        return CoroutinesRoom.execute(database, true, new ReportWriteTask(this, reports, 0), frame);
    }

    @Override
    public Object delete(Report[] reports, Continuation frame) {
        return CoroutinesRoom.execute(database, true, new ReportWriteTask(this, reports, 1), frame);
    }

    @Override
    public Object deleteAll(Continuation frame) {
        // Runs the statement built in the constructor inside a transaction; it takes no arguments
        // from the caller.
        return CoroutinesRoom.execute(database, true, deleteStatement::execute, frame);
    }
}
