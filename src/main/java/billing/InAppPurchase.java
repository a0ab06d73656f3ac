/*
 * Every instance connects to Play Billing as soon as it is built. Once the connection reports OK,
 * it starts two coroutines on the main dispatcher: one queries the products and one restores
 * purchases. Purchase updates come back through onPurchasesUpdated. There the stored
 * "purchase_key" flag and the static premium and ad flags are set together.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import common.CollectionUtils;
import coroutines.CoroutineContexts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Play Billing wrapper: queries the subscriptions, buys them, restores them, and keeps the purchase flag and the
 * free-trial counters in preferences.
 */
public class InAppPurchase implements BillingClientStateListener, PurchasesUpdatedListener {
    /**
     * Private preferences file "in_app_purchase" holds the purchase flag and the trial counters.
     */
    public final SharedPreferences preferences;
    public final List<String> productIds;
    /**
     * Starts empty.
     */
    public final List<ProductDetails> products = new ArrayList<>();
    public final BillingClient billingClient;
    public BillingCallback listener;
    public PurchaseCallback callback;

    public InAppPurchase(Context context, List<String> productIds) {
        this.productIds = productIds;
        preferences = context.getSharedPreferences("in_app_purchase", Context.MODE_PRIVATE);
        // This object receives purchase updates. The client is built with pending purchases
        // enabled.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        // The connection is asynchronous; its result arrives in onBillingSetupFinished.
        billingClient.startConnection(this);
        // The static flags take the stored value right away, before the store answers, so a past
        // purchase counts even offline.
        CollectionUtils.isPremium = CollectionUtils.skipAds = isPurchased();
    }

    public boolean isPurchased() {
        // False until a PURCHASED update has been stored.
        return preferences.getBoolean("purchase_key", false);
    }

    public boolean isPremium() {
        return isPurchased();
    }

    /**
     * Returns the same stored purchase flag as isPurchased.
     */
    public boolean hasTrial() {
        return isPurchased();
    }

    public int countTrialScans() {
        // Defaults to 0 when the key has never been written; nothing in this class writes it.
        return preferences.getInt("trial_auto_scan", 0);
    }

    public int countTrialReports() {
        return preferences.getInt("trial_report", 0);
    }

    public void launchPurchase(Activity activity, ProductDetails productDetails) {
        // Takes the token of the first subscription offer, so the product must have at least one
        // offer.
        String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(
                Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails).setOfferToken(offerToken).build())).build());
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // With any other response code, neither job starts.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The two jobs are separate coroutines, and nothing sets the order in which they run
            // or finish.
            launch((scope, continuation) -> QueryProductsJobKt.queryProducts(this, continuation));
            launch((scope, continuation) -> RestorePurchasesJobKt.restorePurchases(this, continuation));
        }
    }

    private void launch(Function2<Object, Continuation<? super Unit>, Object> job) {
        // Each call makes a new MainScope, so the jobs run on the main dispatcher and are tied to
        // no screen's lifecycle.
        CoroutineContexts.launch(CoroutineScopeKt.MainScope(), null, job, 3);
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Cancelled or failed flows, and a null list, change nothing.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) return;
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped, so the flag is set only once a purchase reaches
            // PURCHASED.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
            // apply writes asynchronously. The static flags on the next line take effect at once
            // anyway.
            preferences.edit().putBoolean("purchase_key", true).apply();
            CollectionUtils.isPremium = CollectionUtils.skipAds = true;
            // Only unacknowledged purchases are acknowledged; the result callback ignores the
            // outcome.
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> { });
            }
        }
    }
}
