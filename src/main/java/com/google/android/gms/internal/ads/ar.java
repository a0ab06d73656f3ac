package com.google.android.gms.internal.ads;

/** Parcel of an ad request: the values its signals are built from. */
public class ar {
    public Object q;
    public Object x;
    public Object y;
    public Object X;
}
