/*
 * Records the result of an app-open ad load on the manager; success and failure both clear
 * manager.isLoadingAd.
 */
package app.appopen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import receipts.scanner.receiptscanner.utils.AppOpenManager;

/** Keeps a loaded app-open ad, with its load time, for the manager. */
public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AdLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // The ad goes into a static field shared by every AppOpenManager, while the load time, in
        // epoch milliseconds, is kept per manager.
        AppOpenManager.appOpenAd = ad;
        manager.isLoadingAd = false;
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.isLoadingAd = false;
    }
}
