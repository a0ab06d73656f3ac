package adsutil;

/** Ads SDK settings: logLevel, null until set. */
public final class AdsConfig {
    public static volatile LogLevel logLevel;
}
