// Stand-in for AdMob internals: parent component of the ad-signal graph, with its providers g and h and its instance provider y_3.
package com.google.android.gms.internal.ads;

import javax.inject.Provider;

public final class yv {
    public Provider<Object> g;
    public Provider<Object> h;
    public Provider<Object> y_3;
}
