/*
 * Invoice selection screen. On create it puts the injected adapter on the recycler view, starts
 * ActivityViewModelLambda in the lifecycle scope, wires the done and back buttons, calls the ad
 * helper, loads a native ad only for users without the in-app purchase when a remote flag allows
 * it, and logs an open event. Back presses, whether from the system or the back button, go to the
 * ad helper along with a FinishActionRunner.
 */
package receipts.scanner.receiptscanner.ui.reports.selection;

import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.category.listeners.FinishActionRunner;

import ads.AdHelperKt;

import analytics.AnalyticsProvider;


import config.AdConfig;

import receipts.scanner.receiptscanner.databinding.ActivityInvoiceSelectionBinding;

import app.di.BillingUtils;

import helpers.AdBannerLoader;
import analytics.AnalyticsLogger;

import app.reports.selection.ActivityViewModelLambda;
import app.reports.selection.InvoiceSelectionAdapter;
import invoiceselection.InvoiceSelectionLayout;
import invoiceselection.SelectionClickListener;


import coroutines.CoroutineContexts;

public final class InvoiceSelectionActivity
        extends Hilt_InvoiceSelectionActivity<ActivityInvoiceSelectionBinding, InvoiceSelectionViewModel, InvoiceSelectionAdapter> {

    public InvoiceSelectionActivity() {
        // The layout object is the Transform the base activity takes; it passes through the Hilt
        // base unchanged.
        super(InvoiceSelectionLayout.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().recyclerView.setAdapter(getAdapter());
        // Tied to the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed.
        CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityViewModelLambda(this, null), 3);

        // Both buttons use one listener class, told apart by its second argument.
        getBinding().doneButton.setOnClickListener(new SelectionClickListener(this, 0));
        getBinding().backButton.setOnClickListener(new SelectionClickListener(this, 1));


        // last argument is the default-parameter mask
        AdHelperKt.showAd(this, null, 6);
        // The purchase check comes first, so the remote flag is read only for users who have not
        // purchased; if either condition is false, no native ad is loaded.
        if (!BillingUtils.getInAppPurchase(this).isPurchased() && BillingUtils.getBillingClient().getBoolean("enable_select_native")) {
            // The ad unit, type, button colour and round-button setting all come from the same
            // config source as the flag.
            String adId = AdConfig.getString(BillingUtils.getBillingClient(), "select_native");
            String adType = AdConfig.getString(BillingUtils.getBillingClient(), "select_native_type");
            String adBtnColor = AdConfig.getString(BillingUtils.getBillingClient(), "select_native_btn_color");
            boolean isBtnRound = BillingUtils.getBillingClient().getBoolean("select_native_make_btn_round");
            FrameLayout adContainer = getBinding().adContainer;
            AdBannerLoader.loadNativeAd(adContainer, adId, adType, adBtnColor, isBtnRound);
        }
        // Logged on every create, including re-creation after a configuration change.
        AnalyticsLogger.logEvent("action", "open", AnalyticsProvider.getAnalytics(), "select_receipt_screen");
    }

    @Override
    public final void handleOnBackPressed() {
        // Back handling does not finish here; the ad helper is given the FinishActionRunner to
        // run.
        AdHelperKt.showAd(this, new FinishActionRunner(12, this), 4);
    }
}
