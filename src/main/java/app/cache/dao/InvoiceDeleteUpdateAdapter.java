/*
 * Room adapter for Invoice that runs either a delete by id or a rewrite of the whole row, fixed by
 * mode when it is built. Room's base class compiles the SQL from createQuery() and calls bind()
 * once per entity to fill the ? slots before each execution. bind casts to Invoice and hands off
 * to bindInvoice, which switches on the same mode, so the slots it binds always match the SQL that
 * createQuery() returned.
 */
package app.cache.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import receipts.scanner.database.entity.Invoice;

public final class InvoiceDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    // 0 deletes an invoice by id; any other value updates the whole row.
    public final int mode;

    public InvoiceDeleteUpdateAdapter(RoomDatabase roomDatabase, int mode) {
        super(roomDatabase);
        this.mode = mode;
    }
    /**
     * Slot numbers start at 1 and follow the order of the ? marks in createQuery(). The delete binds only
     * slot 1; the update binds all 13.
     */
    public final void bindInvoice(SupportSQLiteStatement statement, Invoice invoice) {
        switch (mode) {
            case 0:
                statement.bindLong(1, invoice.getId());
                break;
            default:
                // A null text field goes through bindNull so the column stores SQL NULL, while the
                // double and long fields are bound directly without a null check.
                if (invoice.getDate() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, invoice.getDate());
                }
                statement.bindDouble(2, invoice.getTotal());
                statement.bindDouble(3, invoice.getSubTotal());
                if (invoice.getVendorPhone() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, invoice.getVendorPhone());
                }
                if (invoice.getVendorName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, invoice.getVendorName());
                }
                if (invoice.getVendorAddress() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, invoice.getVendorAddress());
                }
                statement.bindDouble(7, invoice.getTax());
                statement.bindLong(8, invoice.getCategoryID());
                if (invoice.getDescription() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, invoice.getDescription());
                }
                statement.bindLong(10, invoice.getSavedDate());
                statement.bindLong(11, invoice.getLastModifiedDate());
                // Slot 12 feeds SET `id` = ? and slot 13 feeds WHERE `id` = ?; both get getId(),
                // so the row keeps its id, and an invoice whose id matches no row changes nothing.
                statement.bindLong(12, invoice.getId());
                statement.bindLong(13, invoice.getId());
                break;
        }
    }
    @Override
    public final void bind(SupportSQLiteStatement statement, Object invoice) {
        // Both branches do the same cast and call; the mode only matters inside bindInvoice and
        // createQuery.
        switch (mode) {
            case 0:
                bindInvoice(statement, (Invoice) invoice);
                break;
            default:
                bindInvoice(statement, (Invoice) invoice);
                break;
        }
    }
    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                return "DELETE FROM `Invoice` WHERE `id` = ?";
            default:
                // OR REPLACE makes SQLite delete any other row that would break a uniqueness
                // constraint during this update, instead of failing the statement.
                return "UPDATE OR REPLACE `Invoice` SET `date` = ?,`total` = ?,`subTotal` = ?,`vendorPhone` = ?,`vendorName` = ?,`vendorAddress` = ?,`tax` = ?,`categoryID` = ?,`description` = ?,`savedDate` = ?,`lastModifiedDate` = ?,`id` = ? WHERE `id` = ?";
        }
    }
}
