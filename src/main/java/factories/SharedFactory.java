package factories;

import javax.inject.Provider;

/** Provider of AdMob's shared signal data; AdMob's internals are not available here. */
public enum SharedFactory implements Provider<Object> {
    INSTANCE;

    @Override
    public Object get() {
        throw new UnsupportedOperationException("AdMob signal internals are not available");
    }
}
