/*
 * Writes an array of Report rows through ReportDaoImpl inside one transaction. Kind 0 inserts the
 * rows and returns the list of row ids from insertAndReturnIdsList. Any other kind deletes the
 * rows and returns how many were removed.
 */
package app.cache.dao;

import java.util.concurrent.Callable;

import java.util.List;
import receipts.scanner.database.entity.Report;
import androidx.room.RoomDatabase;

public final class ReportWriteTask implements Callable {
    public final int kind;
    public final ReportDaoImpl dao;
    public final Report[] reports;

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
            {
                RoomDatabase database = dao.database;
                // setTransactionSuccessful is reached only if the write returns normally.
                // endTransaction in the finally block then commits, or rolls back when an
                // exception skipped that call.
                database.beginTransaction();
                List<Long> insertedKeys;
                try {
                    insertedKeys = dao.insertAdapter.insertAndReturnIdsList(reports);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return insertedKeys;
            }
            default:
            {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    // The count totals the rows affected across all reports. Although it is
                    // returned from inside the try, the finally block still ends the transaction
                    // first.
                    int count = dao.deleteAdapter.handleMultiple(reports);
                    database.setTransactionSuccessful();
                    return count;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    public ReportWriteTask(ReportDaoImpl dao, Report[] reports, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.reports = reports;
    }
}
