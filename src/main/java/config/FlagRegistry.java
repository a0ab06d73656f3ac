package config;

import java.util.concurrent.ConcurrentHashMap;

import com.google.android.gms.internal.ads.ce_2;

/** Current values of the AdMob feature flags. */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final ConcurrentHashMap<ce_2, Object> flags = new ConcurrentHashMap<>();
}
