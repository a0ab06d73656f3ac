package com.google.android.gms.internal.ads;

import javax.inject.Provider;

/** Parent component of the ad-signal graph: its providers g and h and its instance provider y_3. */
public final class yv {
    public Provider<Object> g;
    public Provider<Object> h;
    public Provider<Object> y_3;
}
