package components;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Set of values from providers; providers wait in pendingProviders until values is made. */
public final class LazySet {
    public final Set<Object> pendingProviders = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> values;
}
