// Stand-in for AdMob internals: parent component of the ad-signal graph, with its component, ad and instance providers.
package com.google.android.gms.internal.ads;

import javax.inject.Provider;

public final class SignalComponent {
    public Provider<Object> component;
    public Provider<Object> ad;
    public Provider<Object> instance;
}
