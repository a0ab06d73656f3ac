// Stand-in for AdMob internals: the listener a mediation adapter reports to; it hands the events on to its remote listener.
package com.google.android.gms.internal.ads;

public class AdapterListenerProxy {
    public Object remoteListener;
}
