/*
 * Provides Room's delete-or-update adapter for InvoiceImage rows in one of two forms, chosen by
 * the variant passed to the constructor: 0 deletes by id, and any other value rewrites every
 * column of the row with the entity's id. createQuery supplies the SQL and bind fills its
 * placeholders from one entity. Room's handleMultiple runs the pair once per entity and sums the
 * affected rows.
 */
package app.cache.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import receipts.scanner.database.entity.InvoiceImage;

@SuppressWarnings("all")
public final class InvoiceImageAdapter extends EntityDeletionOrUpdateAdapter<InvoiceImage> {
    public final int variant;

    @Override
    public final void bind(SupportSQLiteStatement statement, InvoiceImage entity) {
        // Both branches defer to bindEntity, which switches on the variant again to choose the
        // placeholders.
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

    public InvoiceImageAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0: {
                return "DELETE FROM `InvoiceImage` WHERE `id` = ?";
            }
            default: {
                // OR REPLACE means a uniqueness clash caused by the new values replaces the
                // clashing row instead of failing the update.
                return "UPDATE OR REPLACE `InvoiceImage` SET `imagePath` = ?,`invoiceId` = ?,`date` = ?,`id` = ? WHERE `id` = ?";
            }
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, InvoiceImage entity) {
        switch (variant) {
            case 0: {
                statement.bindLong(1, entity.getId());
                break;
            }
            default: {
                if (entity.getImagePath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getImagePath());
                }
                statement.bindLong(2, entity.getInvoiceId());
                statement.bindLong(3, entity.getDate());
                // The id is bound twice: index 4 sets the column and index 5 fills the WHERE
                // clause, so the row is matched by the entity's own id.
                statement.bindLong(4, entity.getId());
                statement.bindLong(5, entity.getId());
                break;
            }
        }
    }

}
