package com.google.android.gms.internal.ads;

/** An AdMob feature flag: its key and default value. */
public final class ce_2 {
    public final String key;
    public final Object defaultValue;

    public ce_2(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
