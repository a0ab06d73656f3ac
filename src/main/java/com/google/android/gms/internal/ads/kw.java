package com.google.android.gms.internal.ads;

import android.os.Handler;

import com.android.volley.ExecutorDelivery;

/** Volley's delivery of responses on a handler's thread. */
public final class kw extends ExecutorDelivery {
    public kw(Handler handler) {
        super(handler);
    }
}
