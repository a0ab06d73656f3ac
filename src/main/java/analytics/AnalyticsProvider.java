/*
 * Fetches the analytics instance on every call through the default FirebaseApp's application
 * context, so the default app must already be initialized.
 */
package analytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's Firebase Analytics instance. */
public final class AnalyticsProvider {
    public static FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }
}
