/*
 * Adapts the interstitial load callback to two abstract hooks, passing the loaded ad and any load
 * error straight through to them.
 */
package adcallbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Interstitial load callback reporting to onLoaded and onLoadFailed. */
public abstract class LoadCallback extends InterstitialAdLoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadAdError error);

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The ad is passed typed as Object, so a subclass must cast it back to InterstitialAd to
        // use it.
        onLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        onLoadFailed(error);
    }
}
