package com.google.android.gms.internal.ads;

/** Provider of one fixed instance (Dagger's InstanceFactory); a(x) makes it. */
public final class ub1 implements ac1 {
    private final Object instance;

    private ub1(Object instance) {
        this.instance = instance;
    }

    public static ub1 a(Object instance) {
        return new ub1(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
