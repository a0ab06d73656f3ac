package com.google.android.gms.internal.ads;

import dagger.internal.DoubleCheck;

/** Memoising providers: b(p) gives p's value once made (Dagger's DoubleCheck). */
public final class sb1 {
    public static ac1 b(ac1 delegate) {
        javax.inject.Provider<Object> provider = DoubleCheck.provider(delegate);
        return provider::get;
    }
}
