package app.cache.dao;

import g2.e0_2;

import java.util.concurrent.Callable;

import receipts.scanner.database.entity.Invoice;

/**
 * Mode 0 passes the whole array to the insertion adapter and returns its result. Any other mode
 * passes it to the deletion adapter and returns that int.
 */
public final class InvoiceBatchWriter implements Callable {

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
                final e0_2 db = dao.__db;
                // q() follows the adapter call inside the try, so a throwing call skips q() while
                // l() still runs in finally.
                db.c();
                Object inserted;
                try {
                    inserted = dao.__insertionAdapterOfInvoice.x(invoices);
                    db.q();
                } finally {
                    db.l();
                }
                return inserted;
            }
            default: {
                final e0_2 db = dao.__db;
                db.c();
                try {
                    int result = dao.__deletionAdapterOfInvoice.u(invoices) + 0;
                    db.q();
                    return result;
                } finally {
                    db.l();
                }
            }
        }
    }

}
