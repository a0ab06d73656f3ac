package s6;

import logging.AdLogger;

/** AdMob client log: k warns, h reports an error. */
public final class b0_2 {
    public static void k(String message, Throwable error) {
        AdLogger.warn(message, error);
    }

    public static void h(String message, Throwable error) {
        AdLogger.error(message, error);
    }
}
