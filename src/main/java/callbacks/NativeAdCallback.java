/*
 * Receives a loaded native ad and, by index, casts the stored adapter to its class. It hands the
 * ad to that adapter and redraws the list.
 */
package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

import app.category.listeners.CategoriesAdapter;
import app.invoice.items.ItemsAdapter;

/** Hands a loaded native ad to the list adapter that shows it: 9 categories, 11 invoice items. */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Selects the adapter class: 9 requires a CategoriesAdapter and 11 an ItemsAdapter, or the
     * cast throws.
     */
    public final int index;
    public final Object adapter;

    public NativeAdCallback(int index, Object adapter) {
        this.index = index;
        this.adapter = adapter;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (index) {
            case 9: {
                CategoriesAdapter categories = (CategoriesAdapter) adapter;
                categories.setNativeAd(nativeAd);
                // A full refresh is used because the ad's position in the list is not known here.
                categories.notifyDataSetChanged();
                return;
            }
            case 11: {
                ItemsAdapter items = (ItemsAdapter) adapter;
                items.setNativeAd(nativeAd);
                items.notifyDataSetChanged();
                return;
            }
            // Any other index drops the ad.
            default:
        }
    }
}
