/*
 * Shows the subscription offer screen. onCreate goes full screen and builds an InAppPurchase for
 * three subscription product ids. It registers this activity as both the listener and the callback
 * of that InAppPurchase, logs a premium_screen open event, and wires the close, subscribe, privacy
 * policy and terms controls. When billing delivers product details through showProducts, they are
 * handed to PremiumProductsRunnable through runOnUiThread, so that runnable works with the list on
 * the main thread.
 */
package receipts.scanner.receiptscanner.ui.premium;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.premium.ActivityPremiumInflater;
import app.premium.PremiumClickListener;
import app.premium.PremiumProductsRunnable;

import app.camera2.HiltCameraActivityBase;

import billing.BillingCallback;
import billing.InAppPurchase;
import billing.PurchaseCallback;

import com.android.billingclient.api.ProductDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsProvider;

import receipts.scanner.receiptscanner.databinding.ActivityPremiumBinding;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PremiumActivity extends HiltCameraActivityBase<ActivityPremiumBinding> implements BillingCallback, PurchaseCallback {
    public static final int defaultState = 0;

    public InAppPurchase billingManager;

    public PremiumActivity() {
        super(ActivityPremiumInflater.INSTANCE, 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Full screen hides the status bar on this screen.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The manager is stored in billingManager first, and then its listener and callback both
        // point back here, so billing results reach this activity's BillingCallback and
        // PurchaseCallback sides.
        InAppPurchase purchaseBillingManager = new InAppPurchase(this, CollectionsKt.listOf(new String[]{"scanner_receiptscanner_one_month",
                "scanner_receiptscanner_six_month", "scanner_receiptscanner_one_year"}));
        this.billingManager = purchaseBillingManager;
        purchaseBillingManager.listener = this;
        purchaseBillingManager.callback = this;
        // Each of the four controls gets its own PremiumClickListener built with this activity and
        // a distinct integer from 0 to 3.
        getBinding().btnClose.setOnClickListener(new PremiumClickListener(this, 0));
        FirebaseAnalytics analyticsLogger = AnalyticsProvider.getAnalytics();
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("action", "open");
        analyticsLogger.logEvent("premium_screen", analyticsBundle);
        getBinding().btnSubscribe.setOnClickListener(new PremiumClickListener(this, 1));
        getBinding().tvPrivacyPolicy.setOnClickListener(new PremiumClickListener(this, 2));
        getBinding().tvTerms.setOnClickListener(new PremiumClickListener(this, 3));
    }

    @Override
    public final void showProducts(List<ProductDetails> products) {
        runOnUiThread(new PremiumProductsRunnable(0, products, this));
    }
}
