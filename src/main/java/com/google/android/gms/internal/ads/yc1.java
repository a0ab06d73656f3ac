package com.google.android.gms.internal.ads;

import android.content.Context;

/** Hilt ApplicationContextModule: the application context q. */
public final class yc1 {
    public final Context q;

    public yc1(Context q) {
        this.q = q;
    }
}
