// Stand-in for AdMob internals: start-up switches, to initialize on the background executor or on the single-thread one.
package com.google.android.gms.internal.ads;

public final class AdSwitch {
    public static final AdSwitch BACKGROUND_INIT = new AdSwitch(false);
    public static final AdSwitch SINGLE_THREAD_INIT = new AdSwitch(false);

    private final Object value;

    public AdSwitch(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
