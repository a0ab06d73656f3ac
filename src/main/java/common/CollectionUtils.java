/*
 * Process-wide static booleans, each false until assigned; the class holds no logic, so callers
 * set and clear them directly.
 */
package common;

/** Global ad and premium flags. */
public final class CollectionUtils {
    public static boolean isPremium;
    public static boolean debugMode;
    public static boolean skipAds;
    public static boolean enabled;
    public static boolean isAdShowing;
    public static boolean adShowing;
    public static boolean adLoaded;
    public static boolean isFullScreenAdShowing;
}
