package com.google.android.gms.internal.measurement;

/** Two-value holder: a context and a cache directory name (Glide disk cache), or a review manager's requester (x). */
public final class k3_2 {
    public final Object x;
    public final Object y;

    public k3_2(Object x, Object y, int kind) {
        this.x = x;
        this.y = y;
    }

    public k3_2(Object x) {
        this(x, null, 0);
    }
}
