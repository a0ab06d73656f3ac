package components;

import inject.DeferredHandler;

/** A provider set at most once later; handler hears of it when it is. */
public final class OptionalProvider {
    public static final javax.inject.Provider<Object> emptyProvider = () -> null;

    public DeferredHandler handler = provider -> { };
    public volatile javax.inject.Provider<?> delegate = emptyProvider;
}
