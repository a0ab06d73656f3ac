package app.di;

import hiltcomponents.GeneratedComponentMarker;
import inject.ValueProvider;
import providers.CachedProvider;
import retainedscope.RetainedScopeComponent;

public final class ActivityRetainedComponentImpl implements RetainedScopeComponent,
        dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2,
        GeneratedComponentMarker {
    public final ActivityRetainedComponentImpl self = this;

    public final SingletonComponentImpl singletonC;

    public ValueProvider builderProvider;

    /**
     * The factory is wrapped once, at construction. Later reads of builderProvider go through
     * CachedProvider, not through the factory directly.
     */
    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
        builderProvider = CachedProvider.wrap(new ComponentBuilderFactory());
    }

}
