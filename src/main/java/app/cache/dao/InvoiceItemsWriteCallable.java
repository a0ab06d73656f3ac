/*
 * Writes a batch of InvoiceItem rows inside one explicit transaction. Kind 0 inserts them through
 * the DAO's insertionAdapter and returns the List<Long> it gives back. Any other kind passes them
 * to the DAO's itemAdapter and returns the number of affected rows.
 */
package app.cache.dao;

import java.util.List;

import java.util.concurrent.Callable;

import receipts.scanner.database.entity.InvoiceItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceItemsWriteCallable implements Callable<Object> {
    public final int kind;
    public final InvoiceItemDaoImpl dao;
    public final InvoiceItem[] items;

    public InvoiceItemsWriteCallable(InvoiceItemDaoImpl dao, InvoiceItem[] items, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                this.dao.database.beginTransaction();
                try {
                    final List<Long> result = dao.insertionAdapter.insertAndReturnIdsList(items);
                    // The success mark comes before the return so that the finally block's
                    // endTransaction commits. A throw skips the mark, and the whole batch is
                    // rolled back.
                    dao.database.setTransactionSuccessful();
                    return result;
                } finally {
                    dao.database.endTransaction();
                }
            }
            default: {
                dao.database.beginTransaction();
                try {
                    final int result = dao.itemAdapter.handleMultiple(items);
                    dao.database.setTransactionSuccessful();
                    return result;
                } finally {
                    dao.database.endTransaction();
                }
            }
        }

    }

}
