/*
 * schedule walks the listener set it was given, which ConfigRealtimeHandler also holds, and
 * registers each listener with Firebase Remote Config the first time it sees it. The started set
 * remembers registered listeners, so later calls add only the new ones.
 */
package configstore;

import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashSet;
import java.util.Set;

/** Starts listening for config updates for each listener in the set (Firebase ConfigRealtimeHandler). */
public final class UpdateScheduler {
    private final FirebaseRemoteConfig config;
    private final Set<Object> listeners;
    private final Set<Object> started = new HashSet<>();

    public UpdateScheduler(FirebaseRemoteConfig config, Set<Object> listeners) {
        this.config = config;
        this.listeners = listeners;
    }

    public void schedule(long delayMillis) {
        for (Object listener : listeners) {
            if (started.add(listener)) {
                // Each element must be a ConfigUpdateListener, or this cast throws
                // ClassCastException.
                config.addOnConfigUpdateListener((ConfigUpdateListener) listener);
            }
        }
    }
}
