// Stand-in for AdMob internals: the mediation adapter creator handed to the settings manager; no mediation adapters are installed here.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
