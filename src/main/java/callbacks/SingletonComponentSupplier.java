/*
 * Builds the app's Hilt singleton component from the application context held in target.
 */
package callbacks;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.di.SingletonComponentImpl;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Creates the application's singleton component for its ApplicationComponentManager. */
public final class SingletonComponentSupplier implements ComponentSupplier {
    /**
     * Stored but not read by get.
     */
    public final int index;
    public final Object target;

    public SingletonComponentSupplier(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object get() {
        // Each call builds a new component; target must be a Context.
        return new SingletonComponentImpl(new ApplicationContextModule((Context) target));
    }
}
