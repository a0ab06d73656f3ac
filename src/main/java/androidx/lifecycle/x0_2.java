package androidx.lifecycle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;

/** The remote config settings block: a0.i(builder) sets the minimum fetch interval to one hour. */
public final class x0_2 {
    public static final x0_2 a0 = new x0_2();

    public final Object i(Object builder) {
        ((FirebaseRemoteConfigSettings.Builder) builder).setMinimumFetchIntervalInSeconds(3600);
        return Unit.INSTANCE;
    }
}
