package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/** AdMob app-open ad: a shows it (x2) with the content callback q held by b. */
public final class ta_2 {
    public final ta_2 a = this;
    public final ta_2 b = this;
    public FullScreenContentCallback q;
    private final AppOpenAd ad;

    public ta_2(AppOpenAd ad) {
        this.ad = ad;
    }

    public void x2(IObjectWrapper activity, ta_2 callback) throws RemoteException {
        ad.setFullScreenContentCallback(callback.q);
        ad.show((Activity) ObjectWrapper.unwrap(activity));
    }
}
