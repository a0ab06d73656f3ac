/*
 * Application base that gets the singleton component from an ApplicationComponentManager and, in
 * onCreate, copies app-wide objects from it into MainApp fields. The component is read through
 * generatedComponent() and cast to SingletonComponentImpl, so onCreate depends on this object
 * being a MainApp and on the supplier producing that class. The three worker providers are put
 * into an immutable map keyed by worker class name and handed to an InjectingWorkerFactory.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Map;

import app.prefs.PrefsCache;
import app.resources.ResourceHelper;
import billing.InAppPurchase;

import callbacks.SingletonComponentSupplier;
import guards.EntryChecks;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import hiltsupport.InjectingWorkerFactory;
import javax.inject.Provider;
import locale.LocaleWrapper;

import receipts.scanner.receiptscanner.MainApp;

/**
 * Base Application class that injects the app's dependencies on creation.
 */
public abstract class HiltApplication extends Application implements GeneratedComponentManagerHolder {
  public PrefsCache prefsCache;

  public ResourceHelper resourceHelper;

  /**
   * Makes the injection block run once even if onCreate is entered again; it is set before any
   * provider is read.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new SingletonComponentSupplier(8, this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Wraps base with LocaleWrapper before handing it to Application.attachBaseContext; a null base
   * makes checkNotNullParameter throw.
   */
  public final void attachLocale(Context base) {
    Intrinsics.checkNotNullParameter(base, "base");
    super.attachBaseContext(LocaleWrapper.wrap(base));
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      MainAppInjector injector = (MainAppInjector) generatedComponent();
      MainApp app = (MainApp) this;
      SingletonComponentImpl component = (SingletonComponentImpl) injector;
      // prefsCacheProvider yields PrefsCache and resourceHelperProvider yields ResourceHelper (ids 0
      // and 1).
      app.prefsCache = (PrefsCache) component.prefsCacheProvider.get();
      app.resourceHelper = (ResourceHelper) component.resourceHelperProvider.get();
      Provider backupWorker = component.backupWorkerProvider;
      Provider reportCreateWorker = component.reportCreateWorkerProvider;
      Provider restoreWorker = component.restoreWorkerProvider;
      // Each key and provider is null-checked before storing; ImmutableMap.ofEntries then rejects
      // duplicate keys, so the three class names must stay distinct.
      Map.Entry[] entries = new Map.Entry[3];
      EntryChecks.checkEntryNotNull("receipts.scanner.receiptscanner.service.BackupWorker", backupWorker);
      entries[0] = new AbstractMap.SimpleImmutableEntry<>("receipts.scanner.receiptscanner.service.BackupWorker",
          backupWorker);
      EntryChecks.checkEntryNotNull("receipts.scanner.receiptscanner.service.ReportCreateWorker", reportCreateWorker);
      entries[1] = new AbstractMap.SimpleImmutableEntry<>("receipts.scanner.receiptscanner.service.ReportCreateWorker",
          reportCreateWorker);
      EntryChecks.checkEntryNotNull("receipts.scanner.receiptscanner.service.RestoreWorker", restoreWorker);
      entries[2] = new AbstractMap.SimpleImmutableEntry<>("receipts.scanner.receiptscanner.service.RestoreWorker",
          restoreWorker);
      ImmutableMap workerFactories = ImmutableMap.ofEntries(entries);
      app.workerFactory = new InjectingWorkerFactory(workerFactories);
      // purchaseProvider is SingletonProvider id 12, whose InAppPurchase receives the three
      // purchase ids from stringListProvider (id 13).
      app.inAppPurchase = (InAppPurchase) component.purchaseProvider.get();
    }
    // super.onCreate runs on every call, after injection, whether or not the guard skipped the
    // block.
    super.onCreate();
  }

}
