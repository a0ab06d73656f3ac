/*
 * Completion listener that moves MobileAdsSettingManager's start-up flags from initializing to
 * initialized.
 */
package adclient;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Marks the Mobile Ads SDK initialized once it reports completion. */
public final class InitListener implements OnInitializationCompleteListener {
    public final MobileAdsSettingManager manager;

    public InitListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Both flags change under initLock, so a reader that also holds initLock never sees one
        // flag updated without the other.
        synchronized (manager.initLock) {
            manager.initializing = false;
            manager.initialized = true;
        }
    }
}
