package androidx.activity;

import android.app.NotificationChannel;

/** API 33 settings of a notification channel: the user may block it. */
public final class h_2 {
    public static void m(NotificationChannel channel) {
        channel.setBlockable(true);
    }
}
