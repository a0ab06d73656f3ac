package app.cache.dao;

import room.RoomDatabase;

import statements.EntityInsertionAdapter;
import statements.SharedSQLiteStatement;

/**
 * The numbers 11 and 5 select this DAO's variants in the shared insertion and statement classes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceItemDaoImpl implements InvoiceItemDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter insertionAdapter;

    public final InvoiceItemAdapter itemAdapter;

    public final SharedSQLiteStatement sharedStatement;

    public InvoiceItemDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(this, database, 11);
        // Variant 0 is the DELETE adapter, the one InvoiceItemsWriteCallable uses for non-zero
        // kinds.
        itemAdapter = new InvoiceItemAdapter(database, 0);
        new InvoiceItemAdapter(database, 1);
        sharedStatement = new SharedSQLiteStatement(this, database, 5);
    }
}
