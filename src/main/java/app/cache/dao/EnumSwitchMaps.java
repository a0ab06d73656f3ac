/*
 * Builds two static lookup tables that turn a backup enum constant's ordinal into a small case
 * number. BackupEvent maps to 1 to 3 and EntityType maps to 1 to 5, and any ordinal left
 * unassigned reads 0. Each table is sized from values(), so every ordinal of the enum is a valid
 * index.
 */
package app.cache.dao;

import backup.BackupEvent;
import backup.EntityType;

// Ordinal lookup tables for switches over the backup enums.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$backup$BackupEvent = new int[BackupEvent.values().length];
    public static final int[] $SwitchMap$backup$EntityType;

    static {
        // Each assignment has its own try. If a constant is absent from the enum at run time, only
        // its slot throws NoSuchFieldError and stays 0, and the remaining slots are still filled.
        try {
            $SwitchMap$backup$BackupEvent[BackupEvent.CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$backup$BackupEvent[BackupEvent.UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$backup$BackupEvent[BackupEvent.DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This table is created inside the static block, after all BackupEvent entries are written
        // and before any EntityType entry is assigned.
        $SwitchMap$backup$EntityType = new int[EntityType.values().length];
        try {
            $SwitchMap$backup$EntityType[EntityType.INVOICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$backup$EntityType[EntityType.CATEGORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$backup$EntityType[EntityType.INVOICE_ITEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$backup$EntityType[EntityType.INVOICE_IMAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$backup$EntityType[EntityType.REPORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
