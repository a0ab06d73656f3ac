/*
 * Serves three statements from one adapter class, chosen by kind: kind 0 deletes a CacheInvoice by
 * id, kind 1 updates or replaces a CacheInvoice row, and any other kind updates a WorkManager
 * WorkSpec row. Room takes the SQL from createQuery and calls bind once per entity. bind casts the
 * entity to the type its kind expects, so passing the wrong entity throws ClassCastException.
 * Placeholder numbers start at 1 and must follow the column order of the matching createQuery
 * string.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.work.impl.model.WorkSpec;
import receipts.scanner.database.entity.CacheInvoice;
import androidx.work.Constraints;
import androidx.work.Data;

import androidx.work.impl.model.WorkTypeConverters;

public final class InvoiceCacheWriter extends EntityDeletionOrUpdateAdapter {
    /**
     * Fixed at construction, so a given instance always produces the same SQL and the same
     * binding.
     */
    public final int kind;
    /**
     * Read only when kind is 1. For that kind it must be an InvoiceCacheDaoImpl, because it is
     * cast to reach the enum converters.
     */
    public final Object owner;

    /**
     * Kind 0 binds only the id, to the single placeholder of the DELETE. Any other kind binds six
     * values: srcId, the two enum names, date, and then the id twice. The id fills both SET id and
     * WHERE id, so for id 42 the statement becomes SET id = 42 WHERE id = 42 and the row keeps its
     * key.
     */
    public final void bindInvoice(SupportSQLiteStatement supportStatement,  CacheInvoice cacheInvoice) {
        switch (this.kind) {
            case 0:
                supportStatement.bindLong(1, cacheInvoice.getId());
                return;
            default:
                supportStatement.bindLong(1, cacheInvoice.getSrcId());
                // Null enums bind SQL NULL. Non-null ones are stored as constant names through the
                // owning DAO, so owner must be an InvoiceCacheDaoImpl for kind 1.
                if (cacheInvoice.getBackupEventFor() == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, InvoiceCacheDaoImpl.ownerTypeToString((InvoiceCacheDaoImpl) this.owner, cacheInvoice.getBackupEventFor()));
                }
                if (cacheInvoice.getBackupEvent() == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, InvoiceCacheDaoImpl.actionToString((InvoiceCacheDaoImpl) this.owner, cacheInvoice.getBackupEvent()));
                }
                supportStatement.bindLong(4, cacheInvoice.getDate());
                supportStatement.bindLong(5, cacheInvoice.getId());
                supportStatement.bindLong(6, cacheInvoice.getId());
        }
    }

    /**
     * Kinds 0 and 1 share bindInvoice, which branches on kind again to pick its placeholder
     * layout.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportStatement,  Object entity) {
        switch (this.kind) {
            case 0:
                bindInvoice(supportStatement, (CacheInvoice) entity);
                return;
            case 1:
                bindInvoice(supportStatement, (CacheInvoice) entity);
                return;
            default:
                // For any kind above 1, this binds 27 SET values plus the WHERE id, 28
                // placeholders in all, in the same order as the WorkSpec column list in
                // createQuery.
                WorkSpec workSpec = (WorkSpec) entity;
                String id = workSpec.id;
                if (id == null) {
                    supportStatement.bindNull(1);
                } else {
                    supportStatement.bindString(1, id);
                }
                // Enum-valued fields are stored as integers through WorkTypeConverters rather than
                // by name.
                supportStatement.bindLong(2, WorkTypeConverters.stateToInt(workSpec.state));
                String workerClassName = workSpec.workerClassName;
                if (workerClassName == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, workerClassName);
                }
                String inputMergerClassName = workSpec.inputMergerClassName;
                if (inputMergerClassName == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, inputMergerClassName);
                }
                // The input and output Data are serialized to bytes, and a null byte array binds
                // SQL NULL.
                byte[] bytesFromData = Data.toByteArrayInternal(workSpec.input);
                if (bytesFromData == null) {
                    supportStatement.bindNull(5);
                } else {
                    supportStatement.bindBlob(5, bytesFromData);
                }
                byte[] bytesFromData2 = Data.toByteArrayInternal(workSpec.output);
                if (bytesFromData2 == null) {
                    supportStatement.bindNull(6);
                } else {
                    supportStatement.bindBlob(6, bytesFromData2);
                }
                supportStatement.bindLong(7, workSpec.initialDelay);
                supportStatement.bindLong(8, workSpec.intervalDuration);
                supportStatement.bindLong(9, workSpec.flexDuration);
                supportStatement.bindLong(10, workSpec.runAttemptCount);
                supportStatement.bindLong(11, WorkTypeConverters.backoffPolicyToInt(workSpec.backoffPolicy));
                supportStatement.bindLong(12, workSpec.backoffDelayDuration);
                supportStatement.bindLong(13, workSpec.lastEnqueueTime);
                supportStatement.bindLong(14, workSpec.minimumRetentionDuration);
                supportStatement.bindLong(15, workSpec.scheduleRequestedAt);
                // Boolean fields are stored as 1 for true and 0 for false.
                supportStatement.bindLong(16, workSpec.expedited ? 1 : 0);
                supportStatement.bindLong(17, WorkTypeConverters.outOfQuotaPolicyToInt(workSpec.outOfQuotaPolicy));
                supportStatement.bindLong(18, workSpec.getPeriodCount());
                supportStatement.bindLong(19, workSpec.getGeneration());
                // When constraints is null, all eight constraint columns, positions 20 to 27, are
                // bound as NULL.
                Constraints constraints = workSpec.constraints;
                if (constraints != null) {
                    supportStatement.bindLong(20, WorkTypeConverters.networkTypeToInt(constraints.getRequiredNetworkType()));
                    supportStatement.bindLong(21, constraints.requiresCharging() ? 1 : 0);
                    supportStatement.bindLong(22, constraints.requiresDeviceIdle() ? 1 : 0);
                    supportStatement.bindLong(23, constraints.requiresBatteryNotLow() ? 1 : 0);
                    supportStatement.bindLong(24, constraints.requiresStorageNotLow() ? 1 : 0);
                    supportStatement.bindLong(25, constraints.getContentTriggerUpdateDelayMillis());
                    supportStatement.bindLong(26, constraints.getContentTriggerMaxDelayMillis());
                    supportStatement.bindBlob(27, WorkTypeConverters.setOfTriggersToByteArray(constraints.getContentUriTriggers()));
                } else {
                    supportStatement.bindNull(20);
                    supportStatement.bindNull(21);
                    supportStatement.bindNull(22);
                    supportStatement.bindNull(23);
                    supportStatement.bindNull(24);
                    supportStatement.bindNull(25);
                    supportStatement.bindNull(26);
                    supportStatement.bindNull(27);
                }
                // The WHERE clause reads the same id as position 1, so the matched row keeps its
                // id.
                String whereId = workSpec.id;
                if (whereId == null) {
                    supportStatement.bindNull(28);
                    return;
                } else {
                    supportStatement.bindString(28, whereId);
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `CacheInvoice` WHERE `id` = ?";
            case 1:
                // OR REPLACE means that if the new values collide with another row's unique key,
                // SQLite removes that other row instead of failing.
                return "UPDATE OR REPLACE `CacheInvoice` SET `srcId` = ?,`backupEventFor` = ?,`backupEvent` = ?,`date` = ?,`id` = ? WHERE `id` = ?";
            default:
                // OR ABORT means a constraint violation stops this statement and undoes the
                // changes it made.
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
        }
    }

    /**
     * The database is handed to the Room adapter base class. The owner is stored unchecked and is
     * only cast later, when kind is 1.
     */
    public InvoiceCacheWriter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }
}
