package adutil;

/** Android O notification set-up step run before the backup channel is created; the app needs none beyond the channel. */
public final class PlatformCompat {
    public static void prepareNotifications() {
    }
}
