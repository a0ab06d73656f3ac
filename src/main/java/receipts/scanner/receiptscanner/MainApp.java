/*
 * Sets up the application process. attachBaseContext applies the locale and then installs
 * secondary dex files when the VM cannot load them itself. onCreate starts Firebase, initializes
 * the Mobile Ads SDK at most once, launches SmartCropperInitializer on the main dispatcher, and on
 * API 26+ creates the backup notification channel. On that same path it builds an AppOpenManager
 * only for users without a purchase. WorkManager reads its configuration here, using the injected
 * workerFactory. inAppPurchase and workerFactory must be assigned before onCreate and WorkManager
 * use them.
 */
package receipts.scanner.receiptscanner;

import kotlinx.coroutines.Dispatchers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import multidex.MultiDex;

import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AdSwitch;
import com.google.android.gms.internal.ads.AdapterCreator;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;

import androidx.appcompat.app.AlertDialog;

import notifications.ChannelConfigurator;
import notifications.ChannelFactory;

import adrequest.RequestConfiguration;

import java.io.File;

import app.di.HiltApplication;
import app.di.SmartCropperInitializer;

import billing.InAppPurchase;

import config.FlagRegistry;
import adclient.InitListener;
import adclient.InitRunnable;
import adclient.MobileAdsSettingManager;
import adclient.RequestConfigurationParcel;

import coroutines.CoroutineContexts;

import receipts.scanner.receiptscanner.utils.AppOpenManager;

import logging.AdLogger;
import adutil.PlatformCompat;

import common.CollectionUtils;

import ads.AdHelperKt;

import hiltsupport.InjectingWorkerFactory;

import androidx.work.Configuration;

import kotlinx.coroutines.CoroutineScopeKt;

public final class MainApp extends HiltApplication implements Configuration.Provider {
    /**
     * This is read in onCreate on API 26+. If it is still null there,
     * throwUninitializedPropertyAccessException ends startup.
     */
    public InAppPurchase inAppPurchase;
    public InjectingWorkerFactory workerFactory;

    public static boolean adsReady;

    public static int sessionCount;
    public static AlertDialog dialog;

    static {
        new AdHelperKt(13, 0);
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // The locale is applied before the multidex step, so it is applied even when that step
        // returns early.
        attachLocale(base);
        // Installs the secondary dex files unless the VM already supports multidex
        Log.i("MultiDex", "Installing application");
        String message;
        // A multidex-capable VM loads every dex itself, so this branch only logs.
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    // A test Context can throw here. The exception is turned into null and handled
                    // below.
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    // Returning here skips the final log, and no dex files are installed.
                    return;
                }
                MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                message = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);

        // Initializes the Mobile Ads SDK once
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        // The check and the set share one lock, so only the first caller gets past it. Later
        // calls, or a concurrent one, skip the whole adsInit block while initialization is running
        // or done.
        Object lock = manager.initLock;
        adsInit: {
            synchronized (lock) {
                if (manager.initializing || manager.initialized) {
                    break adsInit;
                }
                manager.initializing = true;
            }
            synchronized (manager.settingManagerLock) {
                try {
                    manager.ensureSettingManager(this);
                    manager.settingManager.setInitListener(new InitListener(manager));
                    manager.settingManager.setAdapterFactory(new AdapterCreator());
                    RequestConfiguration requestConfiguration = manager.requestConfiguration;
                    // The request configuration parcel is sent only when at least one of the two
                    // tags differs from -1. If sending it throws a RemoteException, that is logged
                    // and setup continues.
                    if (requestConfiguration.tagForChildDirectedTreatment != -1 || requestConfiguration.tagForUnderAgeOfConsent != -1) {
                        try {
                            manager.settingManager.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            AdLogger.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdLogger.error("MobileAdsSettingManager initialization failed", e);
                }
                AdFlags.registerDefaults(this);
                // The start thread is chosen as follows. BACKGROUND_INIT on with INIT_ON_BG_THREAD
                // on uses the background executor. Otherwise, SINGLE_THREAD_INIT on with the flag
                // on uses the single-thread executor. Any other case initializes on this thread.
                // For example, BACKGROUND_INIT off, SINGLE_THREAD_INIT on and the flag on gives
                // the single-thread executor.
                startInit: {
                    if ((Boolean) AdSwitch.BACKGROUND_INIT.get()) {
                        AdFlag flag = AdFlags.INIT_ON_BG_THREAD;
                        if ((Boolean) FlagRegistry.instance.flags.get(flag)) {
                            AdLogger.info("Initializing on bg thread");
                            AdExecutors.BACKGROUND.execute(new InitRunnable(manager, this, 0));
                            break startInit;
                        }
                    }
                    if ((Boolean) AdSwitch.SINGLE_THREAD_INIT.get()) {
                        AdFlag flag = AdFlags.INIT_ON_BG_THREAD;
                        if ((Boolean) FlagRegistry.instance.flags.get(flag)) {
                            AdExecutors.SINGLE_THREAD.execute(new InitRunnable(manager, this, 1));
                        } else {
                            AdLogger.info("Initializing on calling thread");
                            manager.initializeOnCallingThread(this);
                        }
                    } else {
                        AdLogger.info("Initializing on calling thread");
                        manager.initializeOnCallingThread(this);
                    }
                }
            }
        }

        // This scope is created on the spot from the main dispatcher, so it is tied to no
        // activity's lifecycle.
        CoroutineContexts.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null,
                new SmartCropperInitializer(this, null), 3);

        // NotificationChannel exists only from API 26, so the channel, and the purchase check
        // inside this branch, run only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PlatformCompat.prepareNotifications();
            NotificationChannel channel = ChannelFactory.createChannel(getString(R.string.backup_notification));
            // setBlockable is applied on API 33+, and ChannelConfigurator runs on API 29+.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                channel.setBlockable(true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ChannelConfigurator.configure(channel);
            }
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            Intrinsics.checkNotNullExpressionValue(notificationManager, "getSystemService(NotificationManager::class.java)");
            notificationManager.createNotificationChannel(channel);
            InAppPurchase inAppPurchase = this.inAppPurchase;
            if (inAppPurchase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inAppPurchase");
                throw null;
            }
            // AppOpenManager is constructed only when isPurchased returns false.
            if (!inAppPurchase.isPurchased()) {
                new AppOpenManager(this);
            }
        }

        CollectionUtils.enabled = false;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // A new Configuration is built on every call, wrapping whatever workerFactory holds at
        // that moment.
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

}
