package app.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import receipts.scanner.receiptscanner.utils.AppOpenManager;

/** Once the remote config fetch has ended (a failed one leaves the defaults), loads the app-open ad whose unit id it holds. */
public final class AdLoadListener implements OnCompleteListener<Boolean> {
    public final AppOpenManager manager;
    public final FirebaseRemoteConfig remoteConfig;
    public final AdRequest request;
    public final int index;

    public AdLoadListener(AppOpenManager manager, FirebaseRemoteConfig remoteConfig, AdRequest request, int index) {
        this.manager = manager;
        this.remoteConfig = remoteConfig;
        this.request = request;
        this.index = index;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        AppOpenAd.load(manager.app, remoteConfig.getString("app_open_ad"), request, manager.loadCallback);
    }
}
