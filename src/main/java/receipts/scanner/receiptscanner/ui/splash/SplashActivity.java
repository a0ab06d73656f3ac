/*
 * Splash screen that waits for remote config before showing an ad and moving on. onCreate starts
 * the config fetch with a completion listener and logs an analytics event. proceedToNextScreen
 * first removes the timeout task from the main-thread handler, so a pending timeout no longer
 * fires. It then prepares ads and picks a path from the "splash_ad_show" value: either show the ad
 * with a loader, or open the next screen, show any loaded interstitial and finish. Back presses do
 * nothing on this screen.
 */
package receipts.scanner.receiptscanner.ui.splash;

import androidx.lifecycle.LifecycleOwnerKt;
import ads.AdHelperKt;
import app.ads.AdEventForwarder;
import analytics.AnalyticsProvider;
import config.AdConfig;
import app.category.listeners.FinishActionRunner;
import kotlinx.coroutines.Job;
import receipts.scanner.receiptscanner.databinding.SplashBinding;
import app.di.RemoteConfigProvider;
import app.fetch.SplashFetchListener;
import coroutines.CoroutineContexts;
import analytics.AnalyticsLogger;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.splash.SplashAdLoader;
import app.splash.SplashInflater;
import common.CollectionUtils;
import tasks.DelayedUiTask;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import com.rkgroup.base.basemodule.activity.BaseActivity1;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity1<SplashBinding> {

    /**
     * Constant value 0.
     */
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }


    /**
     * Bound to the main looper, so tasks posted here run on the UI thread.
     */
    public final Handler handler;

    /**
     * Created per instance so that removeCallbacks in proceedToNextScreen matches the exact task
     * object that was posted.
     */
    public final DelayedUiTask timeoutRunnable;

    public SplashActivity() {
        super(SplashInflater.INSTANCE);
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutRunnable = new DelayedUiTask(9, this);
    }

    @Override
    public final void handleOnBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The next step waits for the remote config fetch to end; a failed fetch leaves the defaults.
        RemoteConfigProvider.getConfig().fetchAndActivate()
                .addOnCompleteListener(new SplashFetchListener(15, this));
        AnalyticsLogger.logEvent("action", "open", AnalyticsProvider.getAnalytics(), "splash_screen");
    }

    public final Job openNextScreen() {
        // Runs in the lifecycle scope and returns the Job, so a caller can cancel or wait on the
        // launch.
        return CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new SplashAdLoader(this, null), 3);
    }

    public final void proceedToNextScreen() {
        // Removing a task that was never posted, or has already run, has no effect.
        this.handler.removeCallbacks(this.timeoutRunnable);
        AdHelperKt.prepareAd(this);
        // Read at call time, so the value reflects whatever the earlier fetch activated, or the
        // defaults if the fetch failed.
        String remoteValue = AdConfig.getString(RemoteConfigProvider.getConfig(), "splash_ad_show");
        // With "with_loader", the ad is shown with a loader and the runner handles what follows.
        // Any other value, including a missing one, opens the next screen, shows the loaded
        // ad for non-premium users and finishes right away.
        if (Intrinsics.areEqual(remoteValue, "with_loader")) {
            AdHelperKt.showAdWithLoader(this, new FinishActionRunner(14, this), true);
        } else {
            openNextScreen();
            // Premium users skip the interstitial but still reach the next screen and the finish()
            // below.
            if (!CollectionUtils.isPremium) {
                InterstitialAd ad = AdConfig.loadedAd;
                if (ad != null) {
                    // The callback is attached before show() so the forwarder receives the ad's
                    // full-screen events.
                    ad.setFullScreenContentCallback(new AdEventForwarder(null, this, 0));
                }
                InterstitialAd adToShow = AdConfig.loadedAd;
                if (adToShow != null) {
                    adToShow.show(this);
                }
            }
            // Finishing right after starting the next screen removes the splash from the back
            // stack.
            finish();
        }
    }
}
