/*
 * Application-wide component: its constructor wraps one SingletonProvider per binding id in a
 * caching provider, and the other classes in this package read objects through these fields.
 * SingletonProvider calls back into the fields for dependencies, such as DAOs reading
 * databaseProvider, so every field must be set before any get() occurs. It also builds retained
 * components, each sharing this instance.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

public final class SingletonComponentImpl implements dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent, MainAppInjector {
  /**
   * Lets the anonymous retained builder below refer to this component by name.
   */
  public final SingletonComponentImpl singletonC = this;

  public final ApplicationContextModule appModule;

  public Provider prefsCacheProvider;

  public Provider resourceHelperProvider;

  /**
   * Holds the single Room AppDatabase (id 4); every DAO provider reads it, so all DAOs share one
   * database.
   */
  public Provider databaseProvider;

  public Provider invoiceCacheDaoProvider;

  public Provider invoiceDaoProvider;

  public Provider reportDaoProvider;

  public Provider invoiceImageDaoProvider;

  public Provider invoiceItemDaoProvider;

  public Provider categoryDaoProvider;

  public Provider backupWorkerProvider;

  public Provider reportCreateWorkerProvider;

  public Provider restoreWorkerProvider;

  public Provider stringListProvider;

  public Provider purchaseProvider;

  /**
   * Field order does not follow the ids. prefsCacheProvider is id 0 (PrefsCache),
   * resourceHelperProvider is id 1 (ResourceHelper), invoiceCacheDaoProvider is id 3 (InvoiceCacheDao),
   * invoiceItemDaoProvider is id 8 (InvoiceItemDao) and categoryDaoProvider is id 9 (CategoryDao).
   */
  public SingletonComponentImpl(ApplicationContextModule appModule) {
    this.appModule = appModule;
    this.prefsCacheProvider = DoubleCheck.provider(new SingletonProvider(this, 0));
    this.resourceHelperProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
    // No get() is called in the constructor, so assignment order does not change which values are
    // built.
    this.databaseProvider = DoubleCheck.provider(new SingletonProvider(this, 4));
    this.invoiceCacheDaoProvider = DoubleCheck.provider(new SingletonProvider(this, 3));
    this.invoiceDaoProvider = DoubleCheck.provider(new SingletonProvider(this, 5));
    this.reportDaoProvider = DoubleCheck.provider(new SingletonProvider(this, 6));
    this.invoiceImageDaoProvider = DoubleCheck.provider(new SingletonProvider(this, 7));
    this.invoiceItemDaoProvider = DoubleCheck.provider(new SingletonProvider(this, 8));
    this.categoryDaoProvider = DoubleCheck.provider(new SingletonProvider(this, 9));
    // Worker bindings use SingleCheck instead of DoubleCheck. Their values are
    // IndexedProvider creators, each holding this component's SingletonProvider.
    this.backupWorkerProvider = SingleCheck.provider(new SingletonProvider(this, 2));
    this.reportCreateWorkerProvider = SingleCheck.provider(new SingletonProvider(this, 10));
    this.restoreWorkerProvider = SingleCheck.provider(new SingletonProvider(this, 11));
    // stringListProvider (id 13) feeds purchaseProvider (id 12); both are DoubleCheck, so
    // InAppPurchase is built once with one shared list.
    this.stringListProvider = DoubleCheck.provider(new SingletonProvider(this, 13));
    this.purchaseProvider = DoubleCheck.provider(new SingletonProvider(this, 12));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder is ignored; every retained component gets the same singleton reference and
        // nothing from saved state.
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(singletonC);
      }
    };
  }
}
