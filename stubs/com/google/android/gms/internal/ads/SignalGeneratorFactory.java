// Stand-in for AdMob internals: factory of the signal generator from its providers; it makes none.
package com.google.android.gms.internal.ads;

import javax.inject.Provider;

public final class SignalGeneratorFactory implements Provider<Object> {
    public final Object[] providers;
    public final int kind;

    public SignalGeneratorFactory(Provider<?> context, Provider<?> ad, Provider<?> configuration, Provider<?> instance, Provider<?> queue, Provider<?> statics, Object contexts, Provider<?> shared, int kind) {
        this.providers = new Object[] {context, ad, configuration, instance, queue, statics, contexts, shared};
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("AdMob signal internals are not available");
    }
}
