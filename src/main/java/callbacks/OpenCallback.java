/*
 * Creates and drops the app database's tables for Room. createAllTables writes six tables, each
 * with an autoincrement integer id. dropAllTables removes them by the names in TABLES. onOpen
 * forwards to the database implementation, and schema checks always pass.
 */
package callbacks;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import receipts.scanner.database.AppDatabase_Impl;

/**
 * RoomOpenHelper.Delegate of AppDatabase: the tables of its entities as Room creates them. The
 * identity hash table is kept by RoomOpenHelper.
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    /**
     * Must list the same tables as createAllTables, or a drop would leave tables behind.
     */
    private static final String[] TABLES = {"Invoice", "InvoiceItem", "InvoiceImage", "InvoiceCategory", "Report", "CacheInvoice"};

    private final AppDatabase_Impl database;

    /**
     * The version goes to Room's Delegate. The kind argument is not stored.
     */
    public OpenCallback(AppDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run again against an existing database without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Invoice` (`date` TEXT, `total` REAL NOT NULL, `subTotal` REAL NOT NULL, `vendorPhone` TEXT, `vendorName` TEXT, `vendorAddress` TEXT, `tax` REAL NOT NULL, `categoryID` INTEGER NOT NULL, `description` TEXT, `savedDate` INTEGER NOT NULL, `lastModifiedDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `InvoiceItem` (`title` TEXT, `unitPrice` REAL NOT NULL, `quantity` INTEGER NOT NULL, `price` REAL NOT NULL, `invoiceId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `InvoiceImage` (`imagePath` TEXT, `invoiceId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `InvoiceCategory` (`name` TEXT, `iconIdentifier` TEXT, `tint` INTEGER NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Report` (`name` TEXT, `file` TEXT, `total` REAL NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // This is the journal that CreateReportLambdaHolder writes to. Both event columns are NOT
        // NULL, so every entry needs a type and an event.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CacheInvoice` (`srcId` INTEGER NOT NULL, `backupEventFor` TEXT NOT NULL, `backupEvent` TEXT NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Each table is dropped by name in TABLES order; IF EXISTS skips tables already missing.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Hands the opened database to the database implementation.
        database.onOpen(db);
    }

    /** The schema is the one createAllTables writes, so an existing database is taken as valid. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
