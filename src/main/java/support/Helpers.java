package support;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.ResultKt;
import remoteconfig.RemoteConfig;

/** The app's remote config (Firebase.remoteConfig) and Kotlin's Result check. */
public final class Helpers {
    public static RemoteConfig remoteConfig() {
        return new RemoteConfig(FirebaseRemoteConfig.getInstance(), FirebaseApp.getInstance().getApplicationContext());
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
