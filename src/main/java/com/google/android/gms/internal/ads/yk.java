package com.google.android.gms.internal.ads;

/** AdMob's mediation adapter factory handed to ad loaders; no mediation adapters are installed here. */
public final class yk {
}
