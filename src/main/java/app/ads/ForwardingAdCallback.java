/*
 * Receives interstitial load results. Kind 0 writes the outcome into shared state
 * (AdConfig.loadedAd, AdConfig.isLoading, CollectionUtils.adLoaded), then passes it to the target
 * as a LoadCallback if the target is not null. Any other kind treats the target as a
 * SplashActivity and moves to the next screen, whether the load succeeded or failed.
 */
package app.ads;

import adcallbacks.LoadCallback;

import com.google.android.gms.ads.LoadAdError;

import common.CollectionUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import receipts.scanner.receiptscanner.ui.splash.SplashActivity;

import config.AdConfig;

// Kind 0 keeps the loaded ad and forwards to the wrapped callback; other kinds let the splash screen continue.
public final class ForwardingAdCallback extends LoadCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void onLoaded(Object ad) {
        // Both branches call the same method, which then chooses by kind; an ad that is not an
        // InterstitialAd throws ClassCastException here.
        switch (this.kind) {
            case 0:
                onAdLoaded((InterstitialAd) ad);
                return;
            default:
                onAdLoaded((InterstitialAd) ad);
        }
    }

    public final void onAdLoaded(InterstitialAd ad) {
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                AdConfig.loadedAd = ad;
                CollectionUtils.adLoaded = true;
                // Clearing isLoading lets AdEventForwarder mode 1 preload again, but the non-null
                // loadedAd blocks it until that ad is shown.
                AdConfig.isLoading = false;
                LoadCallback callback = (LoadCallback) owner;
                if (callback != null) {
                    callback.onLoaded(ad);
                }
                return;
            default:
                // For non-zero kinds the target must be a non-null SplashActivity, or this cast
                // and call fail.
                SplashActivity activity = (SplashActivity) owner;
                activity.proceedToNextScreen();
        }
    }

    @Override
    public final void onLoadFailed(LoadAdError error) {
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                CollectionUtils.adLoaded = false;
                AdConfig.loadedAd = null;
                // On failure, all three shared values are reset, so the next preload attempt is
                // allowed.
                AdConfig.isLoading = false;
                LoadCallback callback = (LoadCallback) owner;
                if (callback != null) {
                    callback.onLoadFailed(error);
                }
                return;
            default:
                SplashActivity activity = (SplashActivity) owner;
                activity.proceedToNextScreen();
        }
    }

    public ForwardingAdCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
