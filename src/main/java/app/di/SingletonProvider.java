/*
 * Builds the object for one binding id of SingletonComponentImpl each time get() is called; the
 * component wraps each instance in DoubleCheck or SingleCheck so results are cached. Context-based
 * objects take the application context from the component's ApplicationContextModule, DAOs take
 * the shared AppDatabase from databaseProvider, and worker ids return IndexedProvider creators
 * pointing back to this provider. Ids outside 0 to 13 throw AssertionError.
 */
package app.di;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.cache.dao.CategoryDao;
import app.cache.dao.InvoiceCacheDao;
import app.cache.dao.InvoiceDao;
import app.cache.dao.InvoiceImageDao;
import app.cache.dao.InvoiceItemDao;
import app.cache.dao.ReportDao;

import app.prefs.PrefsCache;
import app.resources.ResourceHelper;
import billing.InAppPurchase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import receipts.scanner.database.AppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.Room;

public final class SingletonProvider implements Provider {
  public final SingletonComponentImpl singletonC;

  /**
   * Valid range is 0 to 13; SingletonComponentImpl's constructor assigns one id per field.
   */
  public final int id;

  public SingletonProvider(SingletonComponentImpl singletonC, int id) {
    this.singletonC = singletonC;
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: { // app.prefs.PrefsCache
        // checkNotNullFromProvides throws if the module returns null, so PrefsCache never receives
        // a null context.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appModule);
        Preconditions.checkNotNullFromProvides(context);
        return new PrefsCache(context);
      }

      case 1: { // app.resources.ResourceHelper
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appModule);
        Preconditions.checkNotNullFromProvides(context);
        return new ResourceHelper(context);
      }

      case 2: // receipts.scanner.receiptscanner.service.BackupWorker
        // Returns a creator rather than a worker; IndexedProvider index 0 later builds
        // BackupWorker with the context and parameters WorkManager supplies.
        return (Object) new IndexedProvider(this, 0);

      case 3: { // app.cache.dao.InvoiceCacheDao
        // Going through databaseProvider rather than building a database here means every DAO
        // comes from the same cached AppDatabase.
        AppDatabase database = (AppDatabase) singletonC.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "appDatabase");
        InvoiceCacheDao dao = database.getCacheInvoiceDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
      }

      case 4: { // receipts.scanner.database.AppDatabase
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appModule);
        Preconditions.checkNotNullFromProvides(context);
        // The database is opened by the file name app_database in the app's database directory.
        RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "app_database");
        // When a schema version has no migration, Room drops and recreates the tables, losing
        // stored rows, instead of failing.
        builder.fallbackToDestructiveMigration();
        return (AppDatabase) builder.build();
      }

      case 5: { // app.cache.dao.InvoiceDao
        AppDatabase database = (AppDatabase) singletonC.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "appDatabase");
        InvoiceDao dao = database.getInvoiceDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
      }

      case 6: { // app.cache.dao.ReportDao
        AppDatabase database = (AppDatabase) singletonC.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "appDatabase");
        ReportDao dao = database.getReportDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
      }

      case 7: { // app.cache.dao.InvoiceImageDao
        AppDatabase database = (AppDatabase) singletonC.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "appDatabase");
        InvoiceImageDao dao = database.getInvoiceImageDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
      }

      case 8: { // app.cache.dao.InvoiceItemDao
        AppDatabase database = (AppDatabase) singletonC.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "appDatabase");
        InvoiceItemDao dao = database.getInvoiceItemDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
      }

      case 9: { // app.cache.dao.CategoryDao
        AppDatabase database = (AppDatabase) singletonC.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "appDatabase");
        CategoryDao dao = database.getCategoryDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
      }

      case 10: // receipts.scanner.receiptscanner.service.ReportCreateWorker
        return (Object) new IndexedProvider(this, 1);

      case 11: // receipts.scanner.receiptscanner.service.RestoreWorker
        return (Object) new IndexedProvider(this, 2);

      case 12: { // billing.InAppPurchase
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appModule);
        Preconditions.checkNotNullFromProvides(context);
        // Reads the cached id list (case 13), so the same list instance reaches InAppPurchase.
        List list = (List) singletonC.stringListProvider.get();
        Intrinsics.checkNotNullParameter(list, "purchaseIds");
        return new InAppPurchase(context, list);
      }

      case 13: // java.util.List<java.lang.String>
        // Three purchase ids in a fixed order, passed to InAppPurchase as purchaseIds.
        return (List) CollectionsKt.listOf(new String[]{"scanner_receiptscanner_one_month", "scanner_receiptscanner_six_month", "scanner_receiptscanner_one_year"});

      default:
        // Reached only if a provider is created with an id that has no case; the component's
        // constructor uses exactly 0 to 13.
        throw new AssertionError(id);
    }
  }
}
