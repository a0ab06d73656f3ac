package config;

import java.util.concurrent.ConcurrentHashMap;

import com.google.android.gms.internal.ads.AdFlag;

/** Current values of the AdMob feature flags. */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final ConcurrentHashMap<AdFlag, Object> flags = new ConcurrentHashMap<>();
}
