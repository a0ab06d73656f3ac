/*
 * Runs one batch write of Invoice rows on dao's RoomDatabase inside a single transaction, wrapped
 * as a Callable so the caller decides which thread runs it. Mode 0 inserts the array through
 * dao.insertionAdapter and returns the list of new row ids; every other mode passes the array to
 * dao.deletionAdapter's handleMultiple and returns its int result boxed.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import receipts.scanner.database.entity.Invoice;

public final class InvoiceBatchWriter implements Callable {

    /**
     * 0 selects the insert path; any other value, negatives included, selects the deletionAdapter
     * path.
     */
    public final int mode;
    public final Invoice[] invoices;
    public final InvoiceDaoImpl dao;

    public InvoiceBatchWriter(InvoiceDaoImpl dao, Invoice[] invoices, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.invoices = invoices;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                final RoomDatabase db = dao.database;
                // setTransactionSuccessful() follows the adapter call inside the try, so a throwing call skips setTransactionSuccessful() while
                // endTransaction() still runs in finally.
                db.beginTransaction();
                Object inserted;
                try {
                    inserted = dao.insertionAdapter.insertAndReturnIdsList(invoices);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return inserted;
            }
            default: {
                final RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    // handleMultiple adds up the rows each statement changed, so an empty array
                    // still opens and commits a transaction and returns 0.
                    int result = dao.deletionAdapter.handleMultiple(invoices);
                    db.setTransactionSuccessful();
                    return result;
                } finally {
                    db.endTransaction();
                }
            }
        }
    }

}
