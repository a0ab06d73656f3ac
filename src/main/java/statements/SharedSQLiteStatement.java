/*
 * Supplies Room's reusable DELETE statement for one of six tables, chosen by kind, and runs it in
 * a transaction. Any kind outside 1 to 5 deletes from Report.
 */
package statements;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

/**
 * The DAOs' "delete every row" statement; kind picks the table: 1 CacheInvoice, 2 InvoiceCategory,
 * 3 Invoice, 4 InvoiceImage, 5 InvoiceItem, 6 Report.
 */
public final class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    private final RoomDatabase database;
    private final int kind;

    public SharedSQLiteStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.database = database;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 1:
                return "DELETE FROM CacheInvoice";
            case 2:
                return "DELETE FROM InvoiceCategory";
            case 3:
                // SQLite table names are case-insensitive, so lower-case invoice matches the
                // Invoice table.
                return "DELETE FROM invoice";
            case 4:
                return "DELETE FROM InvoiceImage";
            case 5:
                return "DELETE FROM InvoiceItem";
            default:
                return "DELETE FROM Report";
        }
    }

    /** Runs the statement in a transaction; a Callable body for CoroutinesRoom.execute. */
    public Unit execute() {
        // The statement released in the outer finally goes back to Room even when the update
        // throws.
        SupportSQLiteStatement statement = acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without setTransactionSuccessful, endTransaction rolls the delete back, so an
                // exception from the update leaves every row in place.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            release(statement);
        }
        return Unit.INSTANCE;
    }
}
