package com.google.android.gms.internal.ads;

/** Argument of a Crashlytics report task. */
public interface ie_2 {
}
