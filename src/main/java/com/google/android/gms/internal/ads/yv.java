package com.google.android.gms.internal.ads;

/** Parent component of the ad-signal graph: its providers g and h and its instance provider y_3. */
public final class yv {
    public ac1 g;
    public ac1 h;
    public ub1 y_3;
}
