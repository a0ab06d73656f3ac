package com.google.android.gms.internal.ads;

/** Factory of AdMob's signal generator from its providers; AdMob's internals are not available here. */
public final class f80 implements ac1 {
    public final Object[] providers;
    public final int kind;

    public f80(ac1 context, ac1 ad, ac1 configuration, ub1 instance, ac1 queue, ac1 statics, Object contexts, ac1 shared, int kind) {
        this.providers = new Object[] {context, ad, configuration, instance, queue, statics, contexts, shared};
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("AdMob signal internals are not available");
    }
}
