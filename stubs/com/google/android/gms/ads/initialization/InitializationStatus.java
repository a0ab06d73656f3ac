// Stand-in for AdMob: initialization status; no adapters here, so it carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
