package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs a screen event: the event is named after the screen and carries one parameter. */
public final class AnalyticsLogger {
    public static void logEvent(String param, String value, FirebaseAnalytics analytics, String screen) {
        Bundle bundle = new Bundle();
        bundle.putString(param, value);
        analytics.logEvent(screen, bundle);
    }
}
