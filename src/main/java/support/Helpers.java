/*
 * Builds a new RemoteConfig on each call from the default FirebaseRemoteConfig and the default
 * FirebaseApp's application context.
 */
package support;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import remoteconfig.RemoteConfig;

/** The app's remote config (Firebase.remoteConfig). */
public final class Helpers {
    public static RemoteConfig remoteConfig() {
        return new RemoteConfig(FirebaseRemoteConfig.getInstance(), FirebaseApp.getInstance().getApplicationContext());
    }
}
