/*
 * Gives Room access to the InvoiceCategory table. Each read acquires a RoomSQLiteQuery, binds its
 * arguments and hands it to an InvoiceCategoryQuery, whose kind decides how the cursor is read.
 * CoroutinesRoom.execute then runs that query outside a transaction with a new CancellationSignal.
 * Writes run inside a transaction through CoroutineSuspendUtil.performInTransaction. Every method
 * takes a Continuation and returns Object.
 */
package app.cache.dao;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import statements.EntityInsertionAdapter;
import statements.SharedSQLiteStatement;

import app.concurrent.MultiTask;
import kotlin.coroutines.Continuation;
import receipts.scanner.database.entity.InvoiceCategory;
import androidx.room.CoroutinesRoom;
import suspending.CoroutineSuspendUtil;

public final class InvoiceCategoryDao implements CategoryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    /**
     * LOWER is applied to both sides, so "Food" matches "food". A null name binds SQL NULL, and
     * because LOWER(NULL) = NULL is never true the count is then 0. Kind 1 turns the count into a
     * Boolean: a count of 3 gives true and a count of 0 gives false.
     */
    public final Object countByName(String name, Continuation frame) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM InvoiceCategory WHERE LOWER(name) = LOWER(?) ", 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new InvoiceCategoryQuery(this, query, 1), frame);
    }

    /**
     * Kind 3 reads only the first row, and returns null when no category has this id.
     */
    public final Object findById(long id, Continuation frame) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM InvoiceCategory WHERE id = ? ORDER BY id DESC LIMIT 1", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new InvoiceCategoryQuery(this, query, 3), frame);
    }

    /**
     * Rows are sorted by descending id and read into a list by kind 0.
     */
    public final Object findAll(Continuation frame) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM InvoiceCategory ORDER BY id DESC", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new InvoiceCategoryQuery(this, query, 0), frame);
    }

    /**
     * Runs MultiTask 16, holding this DAO and the category, inside a transaction.
     */
    public final Object insert(InvoiceCategory category, Continuation frame) {
        return CoroutineSuspendUtil.performInTransaction(this.database, new MultiTask(16, this, category), frame);
    }

    public InvoiceCategoryDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(this, database, 8);
        new InvoiceCategoryWriter(database, 0);
        new InvoiceCategoryWriter(database, 1);
        this.deleteStatement = new SharedSQLiteStatement(this, database, 2);
    }

    @Override
    public Object getAllCategoriesSortedById(Continuation frame) {
        // Uses the same kind 0 list reading as findAll, but returns ascending id order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM InvoiceCategory ORDER BY id", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new InvoiceCategoryQuery(this, query, 0), frame);
    }

    @Override
    public Object getLastByName(String name, Continuation frame) {
        // Unlike countByName, this match is exact and case-sensitive. ORDER BY id DESC with LIMIT
        // 1 returns the matching row with the highest id, or null when none match.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM InvoiceCategory WHERE name = ? ORDER BY id DESC LIMIT 1", 1);
        query.bindString(1, name);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new InvoiceCategoryQuery(this, query, 4), frame);
    }

    @Override
    public Object getCountByName(String name, Continuation frame) {
        // Delegates to countByName, so the result is a Boolean saying whether a case-insensitive
        // match exists.
        return countByName(name, frame);
    }

    @Override
    public Object insertAll(InvoiceCategory[] categories, Continuation frame) {
        // Writes the whole array through MultiTask 17 inside one transaction.
        return CoroutineSuspendUtil.performInTransaction(database, new MultiTask(17, this, categories), frame);
    }

    @Override
    public Object deleteAll(Continuation frame) {
        // Executes the shared delete statement inside a transaction.
        return CoroutineSuspendUtil.performInTransaction(database, deleteStatement::execute, frame);
    }
}
