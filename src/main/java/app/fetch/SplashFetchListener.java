package app.fetch;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.ads.ForwardingAdCallback;
import app.di.BillingUtils;
import common.CollectionUtils;
import config.AdConfig;
import helpers.ActivityHelpers;
import receipts.scanner.receiptscanner.ui.splash.SplashActivity;

/**
 * Once the remote config fetch has ended (a failed one leaves the defaults), the splash loads its interstitial,
 * whose callback (kind 1) moves the splash on whether the ad loads or not, with the timeout as backstop. Without
 * ads the splash moves on at once.
 */
public final class SplashFetchListener implements OnCompleteListener<Boolean> {
    public final int index;
    public final SplashActivity activity;

    public SplashFetchListener(int index, SplashActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        activity.handler.postDelayed(activity.timeoutRunnable, 10000L);
        if (CollectionUtils.isPremium || BillingUtils.getInAppPurchase(activity).isPurchased()
                || !BillingUtils.getBillingClient().getBoolean("enable_inter_ad") || !ActivityHelpers.isNetworkAvailable(activity)) {
            activity.proceedToNextScreen();
        } else {
            InterstitialAd.load(activity, AdConfig.getString(BillingUtils.getBillingClient(), "interstitisal_ad"),
                    new AdRequest.Builder().build(), new ForwardingAdCallback(1, activity));
        }
    }
}
