package adclient;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import adrequest.RequestConfiguration;

/**
 * Start-up state of the Mobile Ads SDK (AdMob's MobileAds internals): whether initialization is
 * running or done, the settings manager, and the request configuration to apply.
 */
public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object initLock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public AdsSettingManagerService settingManager;
    public RequestConfiguration requestConfiguration = new RequestConfiguration();

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new AdsSettingManagerService();
        }
    }

    public void initializeOnCallingThread(Context context) {
        MobileAds.initialize(context, settingManager.initListener);
    }
}
