package config;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Remote config string values (ad unit ids, ad layouts and colours), and the interstitial ad state:
 * the loaded ad and whether one is loading.
 */
public final class BillingHolder {
    public static InterstitialAd loadedAd;
    public static boolean isLoading;

    public static String getString(FirebaseRemoteConfig config, String key) {
        return config.getString(key);
    }

    public static String getValue(FirebaseRemoteConfig config, String key) {
        return getString(config, key);
    }

    public static String getStringValue(FirebaseRemoteConfig config, String key) {
        return getString(config, key);
    }

    public static String getRemoteValue(FirebaseRemoteConfig config, String key) {
        return getString(config, key);
    }

    public static String getRemoteString(FirebaseRemoteConfig config, String key) {
        return getString(config, key);
    }

    public static String getNativeAdId(FirebaseRemoteConfig config, String key) {
        return getString(config, key);
    }

    public static String getBannerAdId(FirebaseRemoteConfig config, String key) {
        return getString(config, key);
    }

    public static String getAdId(FirebaseRemoteConfig config, String key) {
        return getString(config, key);
    }

    public static String getUnitId(FirebaseRemoteConfig config, String key) {
        return getString(config, key);
    }

    public static String getAdUnitId(FirebaseRemoteConfig config, String key) {
        return getString(config, key);
    }
}
