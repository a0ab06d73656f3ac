/*
 * Keeps one app-open ad in a static field and shows it when the whole process comes back to the
 * foreground. Activity lifecycle callbacks track the last started or resumed activity as the one
 * to show on. loadAd returns early if a fresh ad is cached or a load is already under way;
 * otherwise it waits for a remote config fetch before the request goes out. An ad counts as fresh
 * for less than four hours after loadTime. onStart shows the ad unless the current screen is the
 * splash or premium screen, the purchase is owned, or another ad is showing; if it cannot show
 * one, it starts a new load.
 */
package receipts.scanner.receiptscanner.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import app.appopen.AdLoadCallback;
import app.category.listeners.FinishActionRunner;
import app.listeners.AdLoadListener;
import common.CollectionUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Date;

import receipts.scanner.receiptscanner.MainApp;
import receipts.scanner.receiptscanner.ui.premium.PremiumActivity;
import receipts.scanner.receiptscanner.ui.splash.SplashActivity;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenManager";

    /**
     * Replaced by a new callback each time a load actually starts.
     */
    public AdLoadCallback loadCallback;
    public final MainApp app;
    /**
     * Static, so every instance shares one cached ad; null means nothing is cached.
     */
    public static AppOpenAd appOpenAd = null;
    /**
     * Set before the config fetch begins, so a second loadAd call during the fetch returns early.
     */
    public boolean isLoadingAd = false;
    public Activity currentActivity;
    public long loadTime = 0;

    public AppOpenManager(MainApp app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        // Registering with ProcessLifecycleOwner makes onStart follow the app's foreground
        // transitions rather than those of a single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        if (isAdAvailable() || isLoadingAd) {
            return;
        }

        isLoadingAd = true;
        loadCallback = new AdLoadCallback(this);
        AdRequest request = new AdRequest.Builder().build();
        // The remote config instance is taken from the default FirebaseApp under the "firebase"
        // key.
        FirebaseRemoteConfig service = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
        // The ad request waits for the remote config fetch to end, and the listener receives
        // both the service and the request.
        service.fetchAndActivate().addOnCompleteListener(new AdLoadListener(this, service, request, 10));
    }

    /** Drops the shown ad and loads the next one. */
    public final void fetchAd() {
        // Clearing the ad first makes isAdAvailable false, so loadAd does not return at its first
        // check.
        appOpenAd = null;
        loadAd();
    }

    public final boolean isAdAvailable() {
        if (appOpenAd != null) {
            // Example: an ad loaded 3 h 59 min ago gives 14,340,000 ms, which is under 14,400,000,
            // so it is available; at exactly 4 h it is not. While loadTime is still 0, the
            // difference is the full epoch time, so the ad counts as stale.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long maxAgeMillis = 1000L * 60 * 60 * 4;
            return (dateDifference < (maxAgeMillis));
        } else {
            return false;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // A null currentActivity passes both instanceof checks.
        if (!(currentActivity instanceof SplashActivity) && !(currentActivity instanceof PremiumActivity) && !this.app.inAppPurchase.isPurchased()) {
            if (!CollectionUtils.isPremium && this.isAdAvailable()) {
                Log.d(TAG, "Will show ad.");
                AppOpenAd ad = appOpenAd;
                FinishActionRunner fullScreenContentCallback = new FinishActionRunner(16, this);
                // The callback is attached even when the isAdShowing check below skips the show.
                ad.setFullScreenContentCallback(fullScreenContentCallback);
                // Skips the show while another ad is marked as showing, so two full-screen ads do
                // not stack.
                if (!CollectionUtils.isAdShowing) {
                    Activity activity = this.currentActivity;
                    ad.show(activity);
                }
            } else {
                // Reached when the user is premium or no fresh ad is cached; in both cases a load
                // is attempted, and loadAd itself skips the load if a fresh ad or a load already
                // exists.
                Log.d(TAG, "Can not show ad.");
                this.loadAd();
            }
        }
        Log.d(TAG, "onStart");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Updated on both start and resume, so the most recently visible activity receives the ad.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared on any activity's destruction, even one that is not the current activity.
        this.currentActivity = null;
    }
}
