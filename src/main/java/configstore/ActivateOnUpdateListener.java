/*
 * On each realtime update it activates the fetched values of the held RemoteConfig's Firebase
 * instance. On failure it only logs a warning, so the last activated values stay in use.
 */
package configstore;

import android.util.Log;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import remoteconfig.RemoteConfig;

/** Activates updated remote config values as they arrive. */
public final class ActivateOnUpdateListener implements ConfigUpdateListener {
    public final int index;
    public final RemoteConfig remoteConfig;

    public ActivateOnUpdateListener(int index, RemoteConfig remoteConfig) {
        this.index = index;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onUpdate(ConfigUpdate configUpdate) {
        // The Task returned by activate is not awaited, so onUpdate returns before the new values
        // are live.
        remoteConfig.config.activate();
    }

    @Override
    public void onError(FirebaseRemoteConfigException error) {
        Log.w("FirebaseRemoteConfig", "Config update failed", error);
    }
}
