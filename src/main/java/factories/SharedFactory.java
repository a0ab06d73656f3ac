package factories;

import com.google.android.gms.internal.ads.ac1;

/** Provider of AdMob's shared signal data; AdMob's internals are not available here. */
public enum SharedFactory implements ac1 {
    INSTANCE;

    @Override
    public Object get() {
        throw new UnsupportedOperationException("AdMob signal internals are not available");
    }
}
