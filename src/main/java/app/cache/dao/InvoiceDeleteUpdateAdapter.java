package app.cache.dao;

import androidx.room.RoomDatabase;
import g2.h_2;

import l2.j_2;

import receipts.scanner.database.entity.Invoice;

public final class InvoiceDeleteUpdateAdapter extends h_2 {

    // 0 deletes an invoice by id; any other value updates the whole row.
    public final int mode;

    public InvoiceDeleteUpdateAdapter(RoomDatabase roomDatabase, int mode) {
        super(roomDatabase);
        this.mode = mode;
    }
    /**
     * Slot numbers start at 1 and follow the order of the ? marks in n(). The delete binds only
     * slot 1; the update binds all 13.
     */
    public final void bindInvoice(j_2 statement, Invoice invoice) {
        switch (mode) {
            case 0:
                statement.A(1, invoice.getId());
                break;
            default:
                // A nullable text field gets a separate call when its getter returns null. The
                // numeric fields are always bound straight from their getters.
                if (invoice.getDate() == null) {
                    statement.r(1);
                } else {
                    statement.l(1, invoice.getDate());
                }
                statement.t(2, invoice.getTotal());
                statement.t(3, invoice.getSubTotal());
                if (invoice.getVendorPhone() == null) {
                    statement.r(4);
                } else {
                    statement.l(4, invoice.getVendorPhone());
                }
                if (invoice.getVendorName() == null) {
                    statement.r(5);
                } else {
                    statement.l(5, invoice.getVendorName());
                }
                if (invoice.getVendorAddress() == null) {
                    statement.r(6);
                } else {
                    statement.l(6, invoice.getVendorAddress());
                }
                statement.t(7, invoice.getTax());
                statement.A(8, invoice.getCategoryID());
                if (invoice.getDescription() == null) {
                    statement.r(9);
                } else {
                    statement.l(9, invoice.getDescription());
                }
                statement.A(10, invoice.getSavedDate());
                statement.A(11, invoice.getLastModifiedDate());
                // Slot 12 is the SET value for id and slot 13 is the WHERE key. Both come from
                // getId(), so the updated row keeps its id.
                statement.A(12, invoice.getId());
                statement.A(13, invoice.getId());
                break;
        }
    }
    @Override
    public final void t(j_2 statement, Object invoice) {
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
    public final String n() {
        switch (mode) {
            case 0:
                return "DELETE FROM `Invoice` WHERE `id` = ?";
            default:
                return "UPDATE OR REPLACE `Invoice` SET `date` = ?,`total` = ?,`subTotal` = ?,`vendorPhone` = ?,`vendorName` = ?,`vendorAddress` = ?,`tax` = ?,`categoryID` = ?,`description` = ?,`savedDate` = ?,`lastModifiedDate` = ?,`id` = ? WHERE `id` = ?";
        }
    }
}
