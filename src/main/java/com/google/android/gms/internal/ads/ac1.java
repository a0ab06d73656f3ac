package com.google.android.gms.internal.ads;

/** Provider in the ad-signal object graph. */
public interface ac1 extends javax.inject.Provider<Object> {
}
