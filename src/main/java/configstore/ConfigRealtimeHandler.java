package configstore;

import java.util.LinkedHashSet;
import java.util.Set;

import remoteconfig.RemoteConfig;

/** Remote config update listeners and the scheduler that starts them (Firebase ConfigRealtimeHandler). */
public final class ConfigRealtimeHandler {
    public final Set<Object> listeners = new LinkedHashSet<>();
    public final UpdateScheduler scheduler;

    public ConfigRealtimeHandler(RemoteConfig remoteConfig) {
        scheduler = new UpdateScheduler(remoteConfig.config, listeners);
    }
}
