/*
 * Provides Room's delete-or-update adapter for InvoiceItem rows, chosen by the constructor's
 * variant: 0 deletes by id, and any other value overwrites all seven columns of the row with the
 * entity's id. createQuery supplies the SQL, and bind fills its placeholders from one entity each
 * time Room's handleMultiple runs the statement.
 */
package app.cache.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import receipts.scanner.database.entity.InvoiceItem;

public final class InvoiceItemAdapter extends EntityDeletionOrUpdateAdapter<InvoiceItem> {
    public final int variant;

    @Override
    public final void bind(SupportSQLiteStatement statement, InvoiceItem entity) {
        // Both branches defer to bindEntity, which switches on the variant again to choose which
        // placeholders to fill.
        switch (variant) {
            case 0: {
                bindEntity(statement, entity);
                break;
            }
            default: {
                bindEntity(statement, entity);
                break;
            }
        }
    }

    public InvoiceItemAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0: {
                return "DELETE FROM `InvoiceItem` WHERE `id` = ?";
            }
            default: {
                // OR REPLACE means a uniqueness clash caused by the new values replaces the
                // clashing row instead of aborting.
                return "UPDATE OR REPLACE `InvoiceItem` SET `title` = ?,`unitPrice` = ?,`quantity` = ?,`price` = ?,`invoiceId` = ?,`date` = ?,`id` = ? WHERE `id` = ?";
            }
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, InvoiceItem entity) {
        switch (variant) {
            case 0: {
                statement.bindLong(1, entity.getId());
                break;
            }
            default: {
                // Only title is bound as NULL when missing; prices are bound as doubles and the
                // remaining fields as longs.
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
                statement.bindDouble(2, entity.getUnitPrice());
                statement.bindLong(3, entity.getQuantity());
                statement.bindDouble(4, entity.getPrice());
                statement.bindLong(5, entity.getInvoiceId());
                statement.bindLong(6, entity.getDate());
                statement.bindLong(7, entity.getId());
                // The id is bound twice: index 7 sets the column and index 8 fills the WHERE
                // clause, so the update targets the row with the entity's own id.
                statement.bindLong(8, entity.getId());
                break;
            }
        }
    }

}
