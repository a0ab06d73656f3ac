package adclient;

import android.content.Context;

/** Initializes the Mobile Ads SDK on the executor it is run on. */
public final class InitRunnable implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;
    public final int index;

    public InitRunnable(MobileAdsSettingManager manager, Context context, int index) {
        this.manager = manager;
        this.context = context;
        this.index = index;
    }

    @Override
    public void run() {
        manager.initializeOnCallingThread(context);
    }
}
