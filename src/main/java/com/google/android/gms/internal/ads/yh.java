package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** AdMob's wrapper of a native-ad loaded listener, as an ad loader builder takes it. */
public final class yh implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final NativeAd.OnNativeAdLoadedListener listener;

    public yh(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
