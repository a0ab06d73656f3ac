package providers;

import javax.inject.Provider;

/** Provider of AdMob's static signal data; AdMob's internals are not available here. */
public enum StaticFactory implements Provider<Object> {
    INSTANCE;

    @Override
    public Object get() {
        throw new UnsupportedOperationException("AdMob signal internals are not available");
    }
}
