package com.google.android.gms.internal.ads;

import com.android.volley.Request;
import com.android.volley.Response;

/** Volley Request with its queue (b0) and sequence number (a0) as fields; d(marker) adds a log marker. */
public abstract class n5_2<T> extends Request<T> {
    public Object b0;
    public int a0;

    protected n5_2(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    public void d(String marker) {
        addMarker(marker);
    }
}
