package common;

import java.util.Arrays;
import java.util.List;

/** Global ad and premium flags; listOf makes a list of an array. */
public final class CollectionUtils {
    public static boolean isPremium;
    public static boolean debugMode;
    public static boolean skipAds;
    public static boolean enabled;
    public static boolean isAdShowing;
    public static boolean adShowing;
    public static boolean adLoaded;
    public static boolean isFullScreenAdShowing;

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
