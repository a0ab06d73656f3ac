package app.cache.dao;

import room.RoomDatabase;

import statements.EntityInsertionAdapter;
import statements.SharedSQLiteStatement;

/**
 * The numbers 10 and 4 select this DAO's variants in the shared insertion and statement classes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceImageDaoImpl implements InvoiceImageDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter insertionAdapter;

    public final InvoiceImageAdapter imageAdapter;

    public final SharedSQLiteStatement sharedStatement;

    public InvoiceImageDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(this, database, 10);
        // Variant 0 is the DELETE adapter. InvoiceImagesWriteCallable uses it for every kind other
        // than 0.
        imageAdapter = new InvoiceImageAdapter(database, 0);
        new InvoiceImageAdapter(database, 1);
        sharedStatement = new SharedSQLiteStatement(this, database, 4);
    }
}
