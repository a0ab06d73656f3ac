package com.google.android.gms.internal.ads;

import javax.inject.Provider;

/** Factory of AdMob's signal generator from its providers; AdMob's internals are not available here. */
public final class f80 implements Provider<Object> {
    public final Object[] providers;
    public final int kind;

    public f80(Provider<?> context, Provider<?> ad, Provider<?> configuration, Provider<?> instance, Provider<?> queue, Provider<?> statics, Object contexts, Provider<?> shared, int kind) {
        this.providers = new Object[] {context, ad, configuration, instance, queue, statics, contexts, shared};
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("AdMob signal internals are not available");
    }
}
