/*
 * Handles clicks on the premium screen, choosing its behaviour from the action code fixed at
 * construction. Code 0 runs the activity's back handling, and 1 shows the held interstitial ad and
 * routes its outcome to a FinishActionRunner. Every other code opens the premium info document
 * from the activity.
 */
package app.premium;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.category.listeners.FinishActionRunner;
import app.ads.AdEventForwarder;

import helpers.ActivityHelpers;

import common.CollectionUtils;
import config.AdConfig;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdError;

import receipts.scanner.receiptscanner.ui.premium.PremiumActivity;

public final class PremiumClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Code 2 and any unlisted value, negative ones included, behave
     * the same.
     */
    public final int action;
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity premiumActivity, int action) {
        this.action = action;
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        int action0 = this.action;
        PremiumActivity premiumActivity = this.activity;
        switch (action0) {
            case 0: {
                int defaultState = PremiumActivity.defaultState;
                // Each branch checks the stored activity for null before using it, so a listener
                // built with a null activity throws on click, not at construction.
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                premiumActivity.handleOnBackPressed();
                return;
            }
            case 1:
                int i2 = PremiumActivity.defaultState;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");

                // The runner is created up front so that the debug path and the no-ad path can
                // call it directly, and the ad path can wrap it in an AdEventForwarder.
                FinishActionRunner finishActionRunner = new FinishActionRunner(9, premiumActivity);
                // Finishes right away with an empty result in debug mode or when nothing is held
                if (CollectionUtils.debugMode) {
                    finishActionRunner.onAdFailedToShowFullScreenContent(new AdError(0, "", ""));
                } else {
                    InterstitialAd ad = AdConfig.loadedAd;
                    if (ad != null) {
                        // setFullScreenContentCallback runs before show, so the forwarder wrapping
                        // finishActionRunner is in place when show starts.
                        ad.setFullScreenContentCallback(new AdEventForwarder(finishActionRunner, premiumActivity, 0));
                    }
                    // loadedAd is read a second time. If it became null after
                    // setFullScreenContentCallback, the empty result is delivered instead, so the
                    // runner still finishes.
                    InterstitialAd adToShow = AdConfig.loadedAd;
                    if (adToShow != null) {
                        // Here the runner is not called directly. show uses the activity as the
                        // host for the full-screen ad, and the ad's events go to the callback set
                        // above.
                        adToShow.show(premiumActivity);
                    } else {
                        finishActionRunner.onAdFailedToShowFullScreenContent(new AdError(0, "", ""));
                    }
                }
                return;
            case 2: {
                int defaultState = PremiumActivity.defaultState;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                ActivityHelpers.openLink(premiumActivity, "https://docs.example/document/premium-info/pub");
                return;
            }
            default: {
                int defaultState = PremiumActivity.defaultState;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                ActivityHelpers.openLink(premiumActivity, "https://docs.example/document/premium-info/pub");
                return;
            }
        }
    }
}
