package com.google.android.gms.internal.ads;

/** AdMob start-up switches: a, initialize on the background executor; b, on the single-thread one. */
public final class gf_2 {
    public static final gf_2 a = new gf_2(false);
    public static final gf_2 b = new gf_2(false);

    private final Object value;

    public gf_2(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
