// Stand-in for AdMob internals: a feature flag, its key and default value.
package com.google.android.gms.internal.ads;

public final class AdFlag {
    public final String key;
    public final Object defaultValue;

    public AdFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
