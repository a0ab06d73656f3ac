package com.google.android.gms.internal.ads;

/** Proxy of a mediation adapter; x is the remote listener it reports to. */
public class rn {
    public Object x;
}
