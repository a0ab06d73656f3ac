package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Executor;

import configstore.ConfigRealtimeHandler;
import configstore.ConfigSnapshot;

/**
 * FirebaseRemoteConfig as its defaults, settings and update listeners are set up: the app context,
 * the defaults store, the executor settings are applied on, and the update listeners.
 */
public final class RemoteConfig {
    public final FirebaseRemoteConfig config;
    public final Context context;
    public final RemoteConfig defaultsCache = this;
    public final Executor executor = Runnable::run;
    public final ConfigRealtimeHandler realtimeHandler;

    public RemoteConfig(FirebaseRemoteConfig config, Context context) {
        this.config = config;
        this.context = context;
        this.realtimeHandler = new ConfigRealtimeHandler(this);
    }

    /** Stores the default values. */
    public Task<Void> put(ConfigSnapshot defaults) {
        return config.setDefaultsAsync(defaults.values);
    }
}
