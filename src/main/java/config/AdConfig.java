package config;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Remote config string values (ad unit ids, ad layouts and colours), and the interstitial ad state:
 * the loaded ad and whether one is loading.
 */
public final class AdConfig {
    public static InterstitialAd loadedAd;
    public static boolean isLoading;

    public static String getString(FirebaseRemoteConfig config, String key) {
        return config.getString(key);
    }
}
