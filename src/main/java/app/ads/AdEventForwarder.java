/*
 * Routes full-screen ad lifecycle events by an int mode fixed at construction. Mode 0 keeps the
 * shared CollectionUtils.adShowing flag and the cached AdConfig.loadedAd in step with the ad, and
 * logs a show event tagged with the activity's class name. Mode 1 resets session counters and
 * preloads the next interstitial when an ad shows, and runs AdHelperKt.handleAdClosed on
 * dismissal. Mode 2 relays open and close events to a remote adapter listener. In modes 0 and 1
 * the wrapped callback is called only when it is not null. Any mode other than 0 or 1 takes the
 * mode 2 path for show and dismiss, and is ignored for the other events.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

import app.di.BillingUtils;


import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.AdapterListenerProxy;
import com.google.android.gms.internal.ads.RemoteAdapterListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.CollectionUtils;

import ads.AdHelperKt;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import logging.AdLogger;

import mediation.MediationListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import receipts.scanner.receiptscanner.MainApp;

import config.AdConfig;

import analytics.AnalyticsProvider;

import helpers.ActivityHelpers;

// Full-screen content callback; modes 0 and 1 wrap another callback, mode 2 reports to a mediation adapter.
public final class AdEventForwarder extends FullScreenContentCallback {
    /**
     * In modes 0 and 1, delegate is the wrapped callback and payload is the Activity. In mode 2 they
     * are the adapter and the MediationListener.
     */
    public final Object delegate;
    /**
     * Read at the top of every callback to pick a branch; the constructors store it as given, with
     * no range check.
     */
    public final int mode;
    public final Object payload;

    /**
     * Mode 2 constructor: the listener becomes the payload through which show and dismiss events
     * are relayed.
     */
    public AdEventForwarder(AbstractAdViewAdapter adapter, MediationListener listener) {
        super();
        this.mode = 2;
        this.delegate = adapter;
        this.payload = listener;
    }

    @Override
    public final void onAdClicked() {
        int kind = this.mode;
        Object wrapped = this.delegate;
        // Only mode 0 forwards clicks, so a callback wrapped in mode 1 never sees onAdClicked.
        switch (kind) {
            case 0:
                FullScreenContentCallback callback = (FullScreenContentCallback) wrapped;
                if (callback != null) {
                    callback.onAdClicked();
                }
                return;
            default:
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.mode;
        Object extra = this.payload;
        Object wrapped = this.delegate;
        switch (kind) {
            case 0:
                // This undoes the adShowing flag that onAdShowedFullScreenContent sets in mode 0, whether the ad is closed
                // or fails to show.
                CollectionUtils.adShowing = false;
                FullScreenContentCallback callback = (FullScreenContentCallback) wrapped;
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
                return;
            case 1:
                FullScreenContentCallback next = (FullScreenContentCallback) wrapped;
                if (next != null) {
                    next.onAdDismissedFullScreenContent();
                }
                // Runs after the wrapped callback and needs the Activity passed to the
                // constructor; a failed show does not reach this call.
                AdHelperKt.handleAdClosed((Activity) extra);
                return;
            default:
                // Mode 2 casts the listener to AdapterListenerProxy, so any other MediationListener throws
                // ClassCastException. A RemoteException is logged and not rethrown.
                AdapterListenerProxy listener = (AdapterListenerProxy) ((MediationListener) extra);
                AdLogger.error("#008 Must be called on the main UI thread.");
                AdLogger.info("Adapter called onAdClosed.");

                try {
                    ((RemoteAdapterListener) listener.remoteListener).onAdClosed();
                } catch (RemoteException e) {
                    AdLogger.error("#007 Could not call remote method.", e);
                }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        int kind = this.mode;
        Object wrapped = this.delegate;
        switch (kind) {
            case 0:
                // Unlike the show path, a failed show leaves AdConfig.loadedAd as it was.
                CollectionUtils.adShowing = false;
                FullScreenContentCallback callback = (FullScreenContentCallback) wrapped;
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(error);
                }
                return;
            case 1:
                // The message is wrapped in a new Exception so that Log.e also prints a stack
                // trace under the "MainApp" tag.
                Log.e("MainApp", "onAdFailedToShowFullScreenContent: ", new Exception(error.getMessage()));
                FullScreenContentCallback next = (FullScreenContentCallback) wrapped;
                if (next != null) {
                    next.onAdFailedToShowFullScreenContent(error);
                }
                return;
            // Show failures are dropped in mode 2 and in any unknown mode.
            default:
        }
    }

    @Override
    public final void onAdImpression() {
        int kind = this.mode;
        Object wrapped = this.delegate;
        // Impressions are forwarded only in mode 0.
        switch (kind) {
            case 0:
                FullScreenContentCallback callback = (FullScreenContentCallback) wrapped;
                if (callback != null) {
                    callback.onAdImpression();
                }
                return;
            default:
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int kind = this.mode;
        Object extra = this.payload;
        Object wrapped = this.delegate;
        switch (kind) {
            case 0:
                CollectionUtils.adShowing = true;
                // Empties the shared cache, which the mode 1 preload check (loadedAd != null)
                // reads, so a later preload is allowed again.
                AdConfig.loadedAd = null;
                FullScreenContentCallback callback = (FullScreenContentCallback) wrapped;
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }

                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                Bundle bundle = new Bundle();
                // The payload must be a non-null Activity in mode 0; a null payload throws here
                // after the wrapped callback has already run.
                bundle.putString("screen", ((Activity) extra).getLocalClassName());
                analytics.logEvent("show_interstitial_ad", bundle);
                return;
            case 1:
                // Every shown ad in mode 1 starts a new count and marks ads as not ready.
                MainApp.sessionCount = 0;
                MainApp.adsReady = false;
                String adUnitId = AdConfig.getString(BillingUtils.getBillingClient(), "interstitisal_ad");
                Activity activity = (Activity) extra;
                // These Kotlin checks throw if the activity or the ad unit id read from AdConfig
                // is null.
                Intrinsics.checkNotNullParameter(activity, "mContext");
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                // Preload the next interstitial unless one is loading, already loaded, or not allowed
                if (AdConfig.isLoading || !ActivityHelpers.isNetworkAvailable(activity) || AdConfig.loadedAd != null) {
                    FullScreenContentCallback next = (FullScreenContentCallback) wrapped;
                    if (next != null) {
                        next.onAdShowedFullScreenContent();
                    }
                    return;
                } else {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest request = builder.build();
                    // isLoading is set before load starts, so a second show during loading skips
                    // the preload. ForwardingAdCallback kind 0 clears it and stores or drops the
                    // ad when the load ends.
                    AdConfig.isLoading = true;
                    CollectionUtils.adLoaded = false;
                    // The wrapped callback is notified in both branches, after the preload
                    // decision and before the load result arrives.
                    InterstitialAd.load(activity, adUnitId, request, new ForwardingAdCallback(0, null));
                    FullScreenContentCallback next = (FullScreenContentCallback) wrapped;
                    if (next != null) {
                        next.onAdShowedFullScreenContent();
                    }
                    return;
                }
            default:
                // Mode 2 open relay; the cast and the RemoteException handling match the dismiss
                // path above.
                AdapterListenerProxy listener = (AdapterListenerProxy) ((MediationListener) extra);
                AdLogger.error("#008 Must be called on the main UI thread.");
                AdLogger.info("Adapter called onAdOpened.");

                try {
                    ((RemoteAdapterListener) listener.remoteListener).onAdOpened();
                } catch (RemoteException e) {
                    AdLogger.error("#007 Could not call remote method.", e);
                }
        }
    }

    /**
     * Used for modes 0 and 1: the wrapped callback may be null, but the activity is dereferenced
     * on show and dismiss.
     */
    public AdEventForwarder(FullScreenContentCallback callback, Activity activity, int mode) {
        super();
        this.mode = mode;
        this.delegate = callback;
        this.payload = activity;
    }
}
