/*
 * Keeps a lazily created DataStore of per-app measurement data, reads an app's consent from it at
 * priority 100, and hands out one shared static logger whose debug channel writes to the "FA" tag.
 */
package measurement;

import android.util.Log;

/** The measurement service as the measurement tasks see it. */
public final class AppMeasurementService {
    private static final Logger LOGGER = new Logger();
    public DataStore dataStore;

    public void ensureInitialized() {
        if (dataStore == null) {
            dataStore = new DataStore();
        }
    }

    public static void requireInitialized(DataStore dataStore) {
        if (dataStore == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public ConsentSettings getConsentSettings(String appId) {
        ensureInitialized();
        AppMeasurementData app = dataStore.loadForApp(appId);
        // With no stored app or no "G1" prefix, the states are empty and isGranted then reports
        // every type as granted.
        return ConsentSettings.fromString(100, app == null ? null : app.consentString);
    }

    public AppMeasurementData loadAppInfo(AppMeasurementData params) {
        ensureInitialized();
        // ConcurrentHashMap rejects null keys, so a null appId throws NullPointerException; a
        // repeated appId replaces the earlier entry.
        dataStore.apps.put(params.appId, params);
        return params;
    }

    public Logger getLogger() {
        return LOGGER;
    }

    /** Log channels; debug goes to the "FA" tag. */
    public static final class Logger {
        public final Channel debug = message -> Log.d("FA", message);
    }

    /** One log channel. */
    public interface Channel {
        void log(String message);
    }
}
