package providers;

import com.google.android.gms.internal.ads.ac1;

/** Provider of AdMob's static signal data; AdMob's internals are not available here. */
public enum StaticFactory implements ac1 {
    INSTANCE;

    @Override
    public Object get() {
        throw new UnsupportedOperationException("AdMob signal internals are not available");
    }
}
