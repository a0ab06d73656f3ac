/*
 * Full-screen ad callback that decides what happens when an ad appears, fails to show or is
 * dismissed, keyed by an integer type and an untyped target. Types 0 to 15 each name one activity
 * to finish. Type 6 first returns the edited invoice items as a result, type 14 opens the next
 * screen from the splash, and type 9 may preload the next interstitial before closing the premium
 * screen. Type 16 belongs to the app-open ad manager: it tracks whether a full-screen ad is
 * showing and drops and refetches the app-open ad.
 */
package app.category.listeners;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;

import com.google.android.gms.ads.AdError;
import app.ads.ForwardingAdCallback;
import config.AdConfig;
import app.di.RemoteConfigProvider;
import helpers.ActivityHelpers;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import common.CollectionUtils;

import receipts.scanner.receiptscanner.ui.category.CategoriesActivity;
import receipts.scanner.receiptscanner.ui.currency.CurrencyActivity;
import receipts.scanner.receiptscanner.ui.invoice.NewInvoiceOptionsActivity;
import receipts.scanner.receiptscanner.ui.invoice.auto.camera.CameraActivity;
import receipts.scanner.receiptscanner.ui.invoice.auto.crop.CropImageActivity;
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity;
import receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemsActivity;
import receipts.scanner.receiptscanner.ui.invoice.preview.InvoicePreviewActivity;
import receipts.scanner.receiptscanner.ui.lang.LanguagesActivity;
import receipts.scanner.receiptscanner.ui.premium.PremiumActivity;
import receipts.scanner.receiptscanner.ui.reports.ReportsActivity;
import receipts.scanner.receiptscanner.ui.reports.preview.ReportPreviewActivity;
import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionActivity;
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity;
import receipts.scanner.receiptscanner.ui.splash.SplashActivity;
import receipts.scanner.receiptscanner.ui.summery.SummeryActivity;
import receipts.scanner.receiptscanner.utils.AppOpenManager;

public final class FinishActionRunner extends FullScreenContentCallback {
    /**
     * Selects the branch in all three callbacks; values outside 0 to 16 do nothing in any of them.
     */
    public final int type;
    /**
     * Must be the activity that the type casts to, or the AppOpenManager for type 16; a mismatch
     * throws ClassCastException when the callback fires.
     */
    public final Object target;

    @Override
    public final void onAdDismissedFullScreenContent() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 6:
                {
                    AddItemsActivity activity = (AddItemsActivity) target;
                    ArrayList list = activity.getAdapter().items;
                    // The result carries a new ArrayList copied from the adapter's items under
                    // key_invoice_items, so later changes to the adapter's list do not alter it.
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("key_invoice_items", new ArrayList(list)));
                    activity.finish();
                    return;
                }
            case 9:
                // A remote config switch: when it is false nothing is preloaded, but the premium
                // screen still finishes below.
                if (RemoteConfigProvider.getInstance().getBoolean("enable_inter_ad")) {
                    String adUnitId = AdConfig.getString(RemoteConfigProvider.getInstance(), "interstitisal_ad");
                    PremiumActivity activity = (PremiumActivity) target;
                    // Preload an interstitial only when none is loading or loaded yet
                    if (!AdConfig.isLoading && ActivityHelpers.isNetworkAvailable(activity)
                            && AdConfig.loadedAd == null) {
                        AdRequest.Builder builder = new AdRequest.Builder();
                        AdRequest request = builder.build();
                        // isLoading is set before loading starts, so a second pass during loading
                        // skips this block; adLoaded is reset at the same time.
                        AdConfig.isLoading = true;
                        CollectionUtils.adLoaded = false;
                        // InterstitialAd.load is asynchronous, so the finish below runs without
                        // waiting for the result.
                        InterstitialAd.load(activity, adUnitId, request, new ForwardingAdCallback(0, null));
                    }
                }
                ((PremiumActivity) target).finish();
                return;
            case 14:
                {
                    SplashActivity activity = (SplashActivity) target;
                    // The next screen is started while the splash is still alive, and only then is
                    // the splash finished.
                    activity.openNextScreen();
                    activity.finish();
                    return;
                }
            case 16:
                // Type 16 clears the full-screen flag here; onAdShowedFullScreenContent sets it back to true.
                CollectionUtils.isFullScreenAdShowing = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int type = this.type;
        Object target = this.target;
        // Types 0 to 15 finish the target activity. Types 6 and 14 first return items or open the
        // next screen.
        switch (type) {
            case 0:
                ((CategoriesActivity) target).finish();
                return;
            case 1:
                ((CurrencyActivity) target).finish();
                return;
            case 2:
                ((NewInvoiceOptionsActivity) target).finish();
                return;
            case 3:
                ((CameraActivity) target).finish();
                return;
            case 4:
                ((CropImageActivity) target).finish();
                return;
            case 5:
                ((ManualCreateActivity) target).finish();
                return;
            case 6:
                {
                    AddItemsActivity activity = (AddItemsActivity) target;
                    ArrayList list = activity.getAdapter().items;
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("key_invoice_items", new ArrayList(list)));
                    activity.finish();
                    return;
                }
            case 7:
                ((InvoicePreviewActivity) target).finish();
                return;
            case 8:
                ((LanguagesActivity) target).finish();
                return;
            case 9:
                ((PremiumActivity) target).finish();
                return;
            case 10:
                ((ReportsActivity) target).finish();
                return;
            case 11:
                ((ReportPreviewActivity) target).finish();
                return;
            case 12:
                ((InvoiceSelectionActivity) target).finish();
                return;
            case 13:
                ((SavedInvoiceActivity) target).finish();
                return;
            case 14:
                {
                    SplashActivity activity = (SplashActivity) target;
                    activity.openNextScreen();
                    activity.finish();
                    return;
                }
            case 15:
                ((SummeryActivity) target).finish();
                return;
            case 16:
                // The failure path leaves isFullScreenAdShowing untouched. It drops the current
                // app-open ad and requests a fresh one.
                AppOpenManager.appOpenAd = null;
                ((AppOpenManager) target).fetchAd();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int type = this.type;
        Object target = this.target;
        // Same mapping as onAdFailedToShowFullScreenContent, except that 6, 9 and 14 are no-ops here.
        switch (type) {
            // These types close their activity as soon as the ad appears, which is why dismissal
            // has nothing left to do for them.
            case 0:
                ((CategoriesActivity) target).finish();
                return;
            case 1:
                ((CurrencyActivity) target).finish();
                return;
            case 2:
                ((NewInvoiceOptionsActivity) target).finish();
                return;
            case 3:
                ((CameraActivity) target).finish();
                return;
            case 4:
                ((CropImageActivity) target).finish();
                return;
            case 5:
                ((ManualCreateActivity) target).finish();
                return;
            case 7:
                ((InvoicePreviewActivity) target).finish();
                return;
            case 8:
                ((LanguagesActivity) target).finish();
                return;
            case 10:
                ((ReportsActivity) target).finish();
                return;
            case 11:
                ((ReportPreviewActivity) target).finish();
                return;
            case 12:
                ((InvoiceSelectionActivity) target).finish();
                return;
            case 13:
                ((SavedInvoiceActivity) target).finish();
                return;
            case 15:
                ((SummeryActivity) target).finish();
                return;
            case 16:
                // The flag set here stays true until dismissal. The ad just shown is cleared and a
                // replacement fetched immediately, while this one is still on screen.
                CollectionUtils.isFullScreenAdShowing = true;
                AppOpenManager.appOpenAd = null;
                ((AppOpenManager) target).fetchAd();
                return;
            default:
                return;
        }
    }

    /**
     * type and target are final, so one instance serves a single screen or the app-open manager
     * for its whole life.
     */
    public FinishActionRunner(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }
}
