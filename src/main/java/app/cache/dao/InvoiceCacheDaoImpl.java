/*
 * Gives Room-backed access to the CacheInvoice table, with every operation taking a Continuation
 * and returning Object so callers suspend on it. insert and deleteAll run their work inside a
 * database transaction through CoroutineSuspendUtil.performInTransaction. getAll runs a read
 * through CoroutinesRoom.execute. The two static converters turn the backup enums into constant
 * names, which InvoiceCacheWriter binds into the update statement by reaching back through this
 * DAO.
 */
package app.cache.dao;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import statements.EntityInsertionAdapter;
import statements.SharedSQLiteStatement;

import app.concurrent.MultiTask;
import kotlin.coroutines.Continuation;
import backup.BackupEvent;
import backup.EntityType;
import receipts.scanner.database.entity.CacheInvoice;
import androidx.room.CoroutinesRoom;
import suspending.CoroutineSuspendUtil;

public final class InvoiceCacheDaoImpl implements InvoiceCacheDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final InvoiceCacheWriter deleteAdapter;
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Returns each handled EntityType constant's own name. A null constant returns null, so the
     * caller can bind SQL NULL instead. A constant outside the five handled throws
     * IllegalArgumentException. The getClass() call throws NullPointerException when dao is null.
     */
    public static String ownerTypeToString(InvoiceCacheDaoImpl dao, EntityType entityType) {
        dao.getClass();
        if (entityType == null) {
            return null;
        } else {
            switch (entityType) {
                case INVOICE:
                    return "INVOICE";
                case CATEGORY:
                    return "CATEGORY";
                case INVOICE_ITEM:
                    return "INVOICE_ITEM";
                case INVOICE_IMAGE:
                    return "INVOICE_IMAGE";
                case REPORT:
                    return "REPORT";
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entityType);
            }
        }
    }

    /**
     * Follows the same rule as ownerTypeToString for BackupEvent: CREATE, UPDATE and DELETE give
     * their names, null gives null, and any other value throws IllegalArgumentException.
     */
    public static String actionToString(InvoiceCacheDaoImpl dao, BackupEvent backupEvent) {
        dao.getClass();
        if (backupEvent == null) {
            return null;
        } else {
            switch (backupEvent) {
                case CREATE:
                    return "CREATE";
                case UPDATE:
                    return "UPDATE";
                case DELETE:
                    return "DELETE";
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + backupEvent);
            }
        }
    }

    /**
     * Each writer receives this DAO as its owner, and InvoiceCacheWriter casts the owner back to
     * reach the enum converters. deleteAdapter is the kind 0 writer, which deletes a row by id.
     */
    public InvoiceCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter(this, database, 7);
        deleteAdapter = new InvoiceCacheWriter(this, database, 0);
        new InvoiceCacheWriter(this, database, 1);
        deleteStatement = new SharedSQLiteStatement(this, database, 1);
    }

    /**
     * Runs MultiTask 14, holding this DAO and the invoice, inside a transaction on this database.
     * The suspended result of performInTransaction is returned as is.
     */
    public final Object insert(CacheInvoice invoice, Continuation frame) {
        return CoroutineSuspendUtil.performInTransaction(this.database, new MultiTask(14, this, invoice), frame);
    }

    @Override
    public Object getAll(Continuation frame) {
        // The query has no bind arguments and returns rows in ascending id order. It runs outside
        // a transaction (false) with a fresh CancellationSignal, and MultiTask 13 reads the
        // cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CacheInvoice ORDER BY id", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new MultiTask(13, this, query), frame);
    }

    @Override
    public Object deleteAll(Continuation frame) {
        // Executes the shared statement inside a transaction.
        return CoroutineSuspendUtil.performInTransaction(database, deleteStatement::execute, frame);
    }
}
