package app.di;

import com.google.android.gms.internal.ads.yc1;

import hiltcomponents.GeneratedComponentMarker;
import inject.ValueProvider;
import providers.CachedProvider;
import providers.SingleInstanceProvider;

/**
 * Root component. The constructor only wraps providers; a SingletonProvider does no work until its
 * get runs.
 */
public final class SingletonComponentImpl implements dagger.hilt.android.internal.managers.c_2,
    GeneratedComponentMarker, MainAppInjector {
  public final SingletonComponentImpl singletonC = this;

  public final yc1 appModule;

  public ValueProvider fileStorageProvider;

  public ValueProvider preferencesProvider;

  public ValueProvider databaseProvider;

  public ValueProvider categoryDaoProvider;

  public ValueProvider invoiceDaoProvider;

  public ValueProvider reportDaoProvider;

  public ValueProvider receiptDaoProvider;

  public ValueProvider customerDaoProvider;

  public ValueProvider itemDaoProvider;

  public ValueProvider backupWorkerProvider;

  public ValueProvider reportCreateWorkerProvider;

  public ValueProvider restoreWorkerProvider;

  public ValueProvider stringListProvider;

  public ValueProvider purchaseProvider;

  /**
   * Field names do not follow the ids. fileStorageProvider is id 0 (PrefsCache),
   * preferencesProvider is id 1 (ResourceHelper), categoryDaoProvider is id 3 (InvoiceCacheDao),
   * customerDaoProvider is id 8 (InvoiceItemDao) and itemDaoProvider is id 9 (CategoryDao).
   */
  public SingletonComponentImpl(yc1 appModuleParam) {
    this.appModule = appModuleParam;
    this.fileStorageProvider = CachedProvider.wrap(new SingletonProvider(this, 0));
    this.preferencesProvider = CachedProvider.wrap(new SingletonProvider(this, 1));
    this.databaseProvider = CachedProvider.wrap(new SingletonProvider(this, 4));
    this.categoryDaoProvider = CachedProvider.wrap(new SingletonProvider(this, 3));
    this.invoiceDaoProvider = CachedProvider.wrap(new SingletonProvider(this, 5));
    this.reportDaoProvider = CachedProvider.wrap(new SingletonProvider(this, 6));
    this.receiptDaoProvider = CachedProvider.wrap(new SingletonProvider(this, 7));
    this.customerDaoProvider = CachedProvider.wrap(new SingletonProvider(this, 8));
    this.itemDaoProvider = CachedProvider.wrap(new SingletonProvider(this, 9));
    // Worker bindings use SingleInstanceProvider instead of CachedProvider. Their values are
    // IndexedProvider creators, each holding this component's SingletonProvider.
    this.backupWorkerProvider = SingleInstanceProvider.wrap(new SingletonProvider(this, 2));
    this.reportCreateWorkerProvider = SingleInstanceProvider.wrap(new SingletonProvider(this, 10));
    this.restoreWorkerProvider = SingleInstanceProvider.wrap(new SingletonProvider(this, 11));
    // stringListProvider (id 13) is the input that purchaseProvider (id 12) reads.
    this.stringListProvider = CachedProvider.wrap(new SingletonProvider(this, 13));
    this.purchaseProvider = CachedProvider.wrap(new SingletonProvider(this, 12));
  }

}
