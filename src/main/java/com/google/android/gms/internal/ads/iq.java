package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
import java.util.Set;

import configstore.UpdateScheduler;
import remoteconfig.RemoteConfig;

/** Remote config update listeners q and the scheduler x that starts them (Firebase ConfigRealtimeHandler). */
public final class iq {
    public final Set<Object> q = new LinkedHashSet<>();
    public final UpdateScheduler x;

    public iq(RemoteConfig remoteConfig) {
        x = new UpdateScheduler(remoteConfig.config, q);
    }
}
