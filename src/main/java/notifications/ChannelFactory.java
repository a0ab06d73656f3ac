package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel backup notifications are posted on ("notification_backup_channel"). */
public final class ChannelFactory {
    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel("notification_backup_channel", name, NotificationManager.IMPORTANCE_LOW);
    }
}
