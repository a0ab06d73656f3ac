package com.google.android.gms.internal.measurement;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * FullScreenContentCallback under short names: j = clicked, k = dismissed, l = failed to show,
 * m = impression, n = showed. Static i = kotlin lazy.
 */
public abstract class r5_2 extends FullScreenContentCallback {
    public static Lazy i(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public void j() {
    }

    public void k() {
    }

    public void l(AdError error) {
    }

    public void m() {
    }

    public void n() {
    }

    /** The end of an ad's turn when no ad could be shown: the ad failed to show. */
    public final void onResult(AdError error) {
        l(error);
    }

    @Override
    public final void onAdClicked() {
        j();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        k();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        l(error);
    }

    @Override
    public final void onAdImpression() {
        m();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        n();
    }
}
