package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.impl.SwitchRunnable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.ForwardingAdCallback;
import app.di.BillingUtils;
import common.CollectionUtils;
import config.AdConfig;
import helpers.ActivityHelpers;
import receipts.scanner.receiptscanner.MainApp;

/**
 * Interstitial ads between screens. A screen calls showAd when it opens (no callback) and when it is
 * left (a callback that finishes it). The int argument is the caller's default-argument mask.
 */
public final class AdHelperKt {
    public final int kind;
    public final int arg;

    public AdHelperKt(int kind, int arg) {
        this.kind = kind;
        this.arg = arg;
    }

    public static void showAd(Activity activity, FullScreenContentCallback callback, int defaults) {
        showAdWithLoader(activity, callback, true);
    }

    /**
     * Shows the loaded interstitial (after a short loading dialog when withLoader), or reports
     * "not shown" to the callback at once.
     */
    public static void showAdWithLoader(Activity activity, FullScreenContentCallback callback, boolean withLoader) {
        SwitchRunnable show = new SwitchRunnable(28, activity, callback);
        if (!withLoader || AdConfig.loadedAd == null || CollectionUtils.skipAds || activity.isFinishing()) {
            show.run();
            return;
        }
        MainApp.dialog = new AlertDialog.Builder(activity).setView(new ProgressBar(activity)).setCancelable(false).show();
        new Handler(Looper.getMainLooper()).postDelayed(show, 1000L);
    }

    /** Loads an interstitial for later, unless one is loaded or loading or ads are off. */
    public static void prepareAd(Activity activity) {
        if (CollectionUtils.isPremium || BillingUtils.getInAppPurchase(activity).isPurchased()
                || !BillingUtils.getBillingClient().getBoolean("enable_inter_ad")) {
            return;
        }
        if (!AdConfig.isLoading && AdConfig.loadedAd == null && ActivityHelpers.isNetworkAvailable(activity)) {
            AdConfig.isLoading = true;
            CollectionUtils.adLoaded = false;
            InterstitialAd.load(activity, AdConfig.getString(BillingUtils.getBillingClient(), "interstitisal_ad"),
                    new AdRequest.Builder().build(), new ForwardingAdCallback(0, null));
        }
    }

    /** After an ad closes: takes down the loading dialog. */
    public static void handleAdClosed(Activity activity) {
        if (MainApp.dialog != null && MainApp.dialog.isShowing() && !activity.isDestroyed()) {
            MainApp.dialog.dismiss();
        }
    }
}
