package notifications;

import android.app.NotificationChannel;

/** API 29 settings of the backup channel: its progress notifications are not shown as bubbles. */
public final class ChannelConfigurator {
    public static void configure(NotificationChannel channel) {
        channel.setAllowBubbles(false);
    }
}
