/*
 * Packages a remote config settings update as a Callable for an executor; call starts the
 * asynchronous update and returns null at once without waiting for it to finish.
 */
package tasks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;

/** Applies config settings to a remote config. */
public final class ApplySettingsCallable implements Callable<Void> {
    public final int index;
    public final RemoteConfig remoteConfig;
    public final FirebaseRemoteConfigSettings settings;

    public ApplySettingsCallable(int index, RemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.index = index;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.config.setConfigSettingsAsync(settings);
        return null;
    }
}
