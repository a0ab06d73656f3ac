/*
 * Provides Room's delete-or-update adapter for Report rows, chosen by the constructor's variant: 0
 * deletes by id, and any other value overwrites name, file, total, date and id on the row with the
 * entity's id. createQuery supplies the SQL, and bind fills its placeholders from one entity for
 * each statement Room's handleMultiple runs.
 */
package app.cache.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import receipts.scanner.database.entity.Report;

@SuppressWarnings("all")
public final class ReportAdapter extends EntityDeletionOrUpdateAdapter<Report> {
    public final int variant;

    @Override
    public final void bind(SupportSQLiteStatement statement, Report entity) {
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

    public ReportAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0: {
                return "DELETE FROM `Report` WHERE `id` = ?";
            }
            default: {
                // OR REPLACE means a uniqueness clash caused by the new values replaces the
                // clashing row instead of aborting.
                return "UPDATE OR REPLACE `Report` SET `name` = ?,`file` = ?,`total` = ?,`date` = ?,`id` = ? WHERE `id` = ?";
            }
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, Report entity) {
        switch (variant) {
            case 0: {
                statement.bindLong(1, entity.getId());
                break;
            }
            default: {
                // name and file are bound as NULL when missing; total is bound as a double and
                // date and id as longs.
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }
                if (entity.getFile() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFile());
                }
                statement.bindDouble(3, entity.getTotal());
                statement.bindLong(4, entity.getDate());
                statement.bindLong(5, entity.getId());
                // The id is bound twice: index 5 sets the column and index 6 fills the WHERE
                // clause, so the row is matched by the entity's own id.
                statement.bindLong(6, entity.getId());
                break;
            }
        }
    }

}
