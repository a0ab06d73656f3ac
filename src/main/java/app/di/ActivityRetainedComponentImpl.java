/*
 * Retained-scope component, created by SingletonComponentImpl's retained builder, that hands out a
 * lifecycle object and builders for activity components. Each builder collects an Activity through
 * activity(...), and build() wraps it with this component and the singleton component in a new
 * ActivityComponentImpl. One RetainedLifecycleImpl is created per instance and returned on every
 * getActivityRetainedLifecycle call.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
    /**
     * Lets the anonymous builder below pass the outer instance without writing
     * ActivityRetainedComponentImpl.this.
     */
    public final ActivityRetainedComponentImpl self = this;

    public final SingletonComponentImpl singletonC;

    /**
     * Yields a CloseableRegistry; the DoubleCheck wrapper keeps the first one built and returns
     * that same object on later get calls.
     */
    public Provider builderProvider;

    /**
     * The factory is wrapped once, at construction. Later reads of builderProvider go through
     * DoubleCheck, not through the factory directly.
     */
    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
        builderProvider = DoubleCheck.provider(new ComponentBuilderFactory());
    }

    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder per call, so activity values set on one builder never reach another.
        return new ActivityComponentBuilder() {
            Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(singletonC, self, activity);
            }
        };
    }
}
