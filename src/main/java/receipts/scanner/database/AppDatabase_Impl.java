/*
 * Implements the Room database. createOpenHelper builds the SQLite open helper from Room's
 * DatabaseConfiguration, with a RoomOpenHelper wrapping OpenCallback as its callback. When the
 * database opens, OpenCallback hands it to onOpen, which stores it and starts the invalidation
 * tracker on it. The tracker watches the same six tables that clearAllTables empties. Each DAO
 * getter creates its DAO once per database instance, under this object's lock. No type converters,
 * auto-migrations or auto-migration specs are declared.
 */
package receipts.scanner.database;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.dao.InvoiceCacheDao;
import app.cache.dao.InvoiceCacheDaoImpl;
import app.cache.dao.CategoryDao;
import app.cache.dao.InvoiceCategoryDao;
import app.cache.dao.InvoiceDao;
import app.cache.dao.InvoiceDaoImpl;
import app.cache.dao.InvoiceImageDao;
import app.cache.dao.InvoiceImageDaoImpl;
import app.cache.dao.InvoiceItemDao;
import app.cache.dao.InvoiceItemDaoImpl;
import app.cache.dao.ReportDaoImpl;
import app.cache.dao.ReportDao;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import callbacks.OpenCallback;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These DAO fields are volatile, so a getter's unlocked first read sees a DAO that another
     * thread fully built inside synchronized(this). Each field is written only inside that block.
     * The field's type is InvoiceCategoryDao, and getCategoryDao returns it as a CategoryDao.
     */
    public volatile InvoiceCategoryDao categoryDao;

    public volatile InvoiceDaoImpl invoiceDao;

    public volatile InvoiceImageDaoImpl invoiceImageDao;

    public volatile InvoiceItemDaoImpl invoiceItemDao;

    public volatile ReportDaoImpl reportDao;

    public volatile InvoiceCacheDaoImpl cacheInvoiceDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // OpenCallback receives this database, so its open step can reach onOpen below.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenCallback(this,2,1), "16fb43d6e2898c84fe56ac6c83effe8d", "2e9a5d7a18dc2dfcd121a318e280ee25");
        final Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final String name = configuration.name;
        // The database name comes from the configuration. The helper built by the configured
        // factory does the file access and calls back into openHelper.
        final SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        final SupportSQLiteOpenHelper sqLiteOpenHelper = configuration.sqliteOpenHelperFactory.create(config);
        return sqLiteOpenHelper;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so none of them needs a type converter supplied at
        // build time.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(InvoiceDao.class, Collections.emptyList());
        _typeConvertersMap.put(InvoiceImageDao.class, Collections.emptyList());
        _typeConvertersMap.put(InvoiceItemDao.class, Collections.emptyList());
        _typeConvertersMap.put(ReportDao.class, Collections.emptyList());
        _typeConvertersMap.put(InvoiceCacheDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        // An empty array means no automatic migrations, matching the empty spec set returned
        // below.
        return Arrays.asList(new Migration[]{});
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so only the six names passed here are watched. A
        // new table must be added both here and to the list in clearAllTables, or it will not be
        // tracked or emptied.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTablesMap, "Invoice", "InvoiceItem", "InvoiceImage", "InvoiceCategory", "Report", "CacheInvoice");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final void clearAllTables() {
        // The writable database is fetched before the transaction starts. If any DELETE throws,
        // setTransactionSuccessful is skipped and endTransaction rolls everything back, so either
        // all six tables are emptied or none are.
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            for (String table : new String[]{"Invoice", "InvoiceItem", "InvoiceImage", "InvoiceCategory", "Report", "CacheInvoice"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** Room's open step, run by OpenCallback.onOpen: keeps the database and starts change tracking. */
    public final void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final CategoryDao getCategoryDao() {
        // This is double-checked locking. The unlocked read returns at once after the first
        // creation, and the re-check inside the lock makes two racing first callers share one DAO.
        // The five getters below follow the same pattern.
        if (categoryDao != null) {
            return categoryDao;
        }
        synchronized (this) {
            if (categoryDao == null) {
                categoryDao = new InvoiceCategoryDao(this);
            }
            return categoryDao;
        }
    }

    @Override
    public final InvoiceDao getInvoiceDao() {
        if (invoiceDao != null) {
            return invoiceDao;
        }
        synchronized (this) {
            if (invoiceDao == null) {
                invoiceDao = new InvoiceDaoImpl(this);
            }
            return invoiceDao;
        }
    }

    @Override
    public final InvoiceImageDao getInvoiceImageDao() {
        if (invoiceImageDao != null) {
            return invoiceImageDao;
        }
        synchronized (this) {
            if (invoiceImageDao == null) {
                invoiceImageDao = new InvoiceImageDaoImpl(this);
            }
            return invoiceImageDao;
        }
    }

    @Override
    public final InvoiceItemDao getInvoiceItemDao() {
        if (invoiceItemDao != null) {
            return invoiceItemDao;
        }
        synchronized (this) {
            if (invoiceItemDao == null) {
                invoiceItemDao = new InvoiceItemDaoImpl(this);
            }
            return invoiceItemDao;
        }
    }

    @Override
    public final ReportDao getReportDao() {
        if (reportDao != null) {
            return reportDao;
        }
        synchronized (this) {
            if (reportDao == null) {
                reportDao = new ReportDaoImpl(this);
            }
            return reportDao;
        }
    }

    @Override
    public final InvoiceCacheDao getCacheInvoiceDao() {
        if (cacheInvoiceDao != null) {
            return cacheInvoiceDao;
        }
        synchronized (this) {
            if (cacheInvoiceDao == null) {
                cacheInvoiceDao = new InvoiceCacheDaoImpl(this);
            }
            return cacheInvoiceDao;
        }
    }
}
