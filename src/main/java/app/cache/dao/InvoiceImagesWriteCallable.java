/*
 * Writes a batch of InvoiceImage rows inside one explicit transaction. Kind 0 inserts them all
 * through the DAO's insertionAdapter and returns the resulting List<Long>. Any other kind passes
 * them to the DAO's imageAdapter and returns the total number of affected rows.
 */
package app.cache.dao;

import java.util.List;

import java.util.concurrent.Callable;

import receipts.scanner.database.entity.InvoiceImage;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceImagesWriteCallable implements Callable<Object> {
    public final int kind;
    public final InvoiceImageDaoImpl dao;
    public final InvoiceImage[] images;

    public InvoiceImagesWriteCallable(InvoiceImageDaoImpl dao, InvoiceImage[] images, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.images = images;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                this.dao.database.beginTransaction();
                try {
                    final List<Long> result = dao.insertionAdapter.insertAndReturnIdsList(images);
                    // Marking success before the finally block is what makes endTransaction
                    // commit. If the adapter throws, the mark is never set and the whole batch is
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
                    final int result = dao.imageAdapter.handleMultiple(images);
                    dao.database.setTransactionSuccessful();
                    return result;
                } finally {
                    dao.database.endTransaction();
                }
            }
        }

    }

}
