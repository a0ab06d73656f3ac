/*
 * Declares the Room database as an abstract class with six DAO getters; AppDatabase_Impl
 * implements each one, creating its DAO on the first call and returning that same object
 * afterwards.
 */
package receipts.scanner.database;

import app.cache.dao.CategoryDao;
import app.cache.dao.InvoiceCacheDao;
import app.cache.dao.InvoiceDao;
import app.cache.dao.InvoiceImageDao;
import app.cache.dao.InvoiceItemDao;
import app.cache.dao.ReportDao;

import androidx.room.RoomDatabase;

/**
 * The Room database for this app
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract CategoryDao getCategoryDao();
    public abstract InvoiceDao getInvoiceDao();
    public abstract InvoiceImageDao getInvoiceImageDao();
    public abstract InvoiceItemDao getInvoiceItemDao();
    public abstract ReportDao getReportDao();
    public abstract InvoiceCacheDao getCacheInvoiceDao();
}
