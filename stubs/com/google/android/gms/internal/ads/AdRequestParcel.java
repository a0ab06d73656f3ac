// Stand-in for AdMob internals: the parcel of an ad request, the values its signals are built from.
package com.google.android.gms.internal.ads;

public class AdRequestParcel {
    public Object q;
    public Object x;
    public Object y;
    public Object X;
}
