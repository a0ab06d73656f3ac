package hiltsupport;

import android.app.Application;

import com.google.android.gms.internal.ads.yc1;

import dagger.hilt.android.internal.Contexts;

/** Hilt ApplicationContextModule's provision of the application. */
public final class ContextProvision {
    public static Application applicationContext(yc1 module) {
        return Contexts.getApplication(module.q);
    }
}
