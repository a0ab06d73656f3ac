package app.splash;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.ForwardingAdCallback;
import app.di.BillingUtils;
import common.CollectionUtils;
import config.BillingHolder;
import helpers.ActivityHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import receipts.scanner.receiptscanner.ui.splash.SplashActivity;

/**
 * Loads the splash interstitial; its callback (kind 1) moves the splash on whether the ad loads or
 * not. Without ads the splash moves on at once.
 */
public final class SplashAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashAdLoader(SplashActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SplashAdLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SplashAdLoader(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (CollectionUtils.isPremium || BillingUtils.getInAppPurchase(activity).isPurchased()
                || !BillingUtils.getBillingClient().getBoolean("enable_inter_ad") || !ActivityHelpers.canLoadAds(activity)) {
            activity.proceedToNextScreen();
        } else {
            InterstitialAd.load(activity, BillingHolder.getString(BillingUtils.getBillingClient(), "interstitisal_ad"),
                    new AdRequest.Builder().build(), new ForwardingAdCallback(1, activity));
        }
        return Unit.INSTANCE;
    }
}
