// Stand-in for AdMob internals: factory of a signal object from a component provider; it makes none.
package com.google.android.gms.internal.ads;

import javax.inject.Provider;

public final class SignalObjectFactory implements Provider<Object> {
    public final Provider<?> component;
    public final int kind;

    public SignalObjectFactory(Provider<?> component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("AdMob signal internals are not available");
    }
}
