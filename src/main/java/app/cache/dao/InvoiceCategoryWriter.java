/*
 * Handles InvoiceCategory rows with two statements, chosen by kind: kind 0 deletes a row by id,
 * and any other value updates or replaces all five columns of the row with the same id.
 * createQuery supplies the SQL, and bind fills its placeholders from the entity, which must be an
 * InvoiceCategory.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import receipts.scanner.database.entity.InvoiceCategory;

public final class InvoiceCategoryWriter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    /**
     * Kind 0 binds only the id. Otherwise name and iconIdentifier may bind NULL, tint and date
     * bind as numbers, and the id fills both SET id and WHERE id. For id 7, the row with id 7 is
     * rewritten and keeps that id.
     */
    public final void bindCategory(SupportSQLiteStatement supportStatement,  InvoiceCategory invoiceCategory) {
        switch (this.kind) {
            case 0:
                supportStatement.bindLong(1, invoiceCategory.getId());
                return;
            default:
                if (invoiceCategory.getName() == null) {
                    supportStatement.bindNull(1);
                } else {
                    supportStatement.bindString(1, invoiceCategory.getName());
                }
                if (invoiceCategory.getIconIdentifier() == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, invoiceCategory.getIconIdentifier());
                }
                supportStatement.bindLong(3, invoiceCategory.getTint());
                supportStatement.bindLong(4, invoiceCategory.getDate());
                supportStatement.bindLong(5, invoiceCategory.getId());
                supportStatement.bindLong(6, invoiceCategory.getId());
        }
    }

    /**
     * Both branches make the same call, and the cast throws ClassCastException if the entity is
     * not an InvoiceCategory.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportStatement,  Object entity) {
        switch (this.kind) {
            case 0:
                bindCategory(supportStatement, (InvoiceCategory) entity);
                return;
            default:
                bindCategory(supportStatement, (InvoiceCategory) entity);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `InvoiceCategory` WHERE `id` = ?";
            default:
                // If the update collides with another row's unique key, SQLite removes that row
                // instead of failing.
                return "UPDATE OR REPLACE `InvoiceCategory` SET `name` = ?,`iconIdentifier` = ?,`tint` = ?,`date` = ?,`id` = ? WHERE `id` = ?";
        }
    }

    /**
     * The database is passed to the Room adapter base class, and kind fixes which statement this
     * instance serves.
     */
    public InvoiceCategoryWriter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }
}
