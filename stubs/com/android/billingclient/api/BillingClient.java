// Stand-in for Play Billing: no store here, so it answers unpaid (BILLING_UNAVAILABLE, empty lists) unless a test calls setTestStore.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    /**
     * Products and purchases are static and shared by every client in the process, whereas Play
     * Billing asks the store on the device.
     */
    private static List<? extends ProductDetails> offered;
    private static final List<Purchase> owned = new ArrayList<>();
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Test hook, the only way to give clients a store: the products it offers and the ids of those already bought
     * (each must be offered). Null products: no store again. Clients connected later see it.
     */
    public static synchronized void setTestStore(List<? extends ProductDetails> products, List<String> boughtProductIds) {
        offered = products;
        owned.clear();
        if (products != null && boughtProductIds != null) {
            for (String id : boughtProductIds) {
                ProductDetails details = find(id);
                if (details != null) owned.add(new Purchase(details));
            }
        }
    }

    private static ProductDetails find(String productId) {
        for (ProductDetails details : offered != null ? offered : Collections.<ProductDetails>emptyList()) {
            if (details.getProductId().equals(productId)) return details;
        }
        return null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private BillingResult status() {
        return ready ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing unavailable: no store on this device.");
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Ready only while setTestStore has given products, and onBillingServiceDisconnected is
        // never called.
        ready = offered != null;
        BillingResult result = status();
        post(() -> stateListener.onBillingSetupFinished(result));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                ProductDetails details = ready ? find(product.getProductId()) : null;
                if (details != null && details.getProductType().equals(product.getProductType())) found.add(details);
            }
        }
        BillingResult result = status();
        post(() -> responseListener.onProductDetailsResponse(result, found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned) {
                if (ready && purchase.productType.equals(params.getProductType())) found.add(purchase);
            }
        }
        BillingResult result = status();
        post(() -> responseListener.onQueryPurchasesResponse(result, found));
    }

    /** With a test store, the store sells the product at once and reports the purchase to the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return status();
        // Ignores the activity and any offer token and shows no purchase screen, whereas Play
        // Billing runs its flow in that activity.
        ProductDetails wanted = params.getProductDetailsParamsList().get(0).getProductDetails();
        Purchase purchase;
        synchronized (BillingClient.class) {
            if (find(wanted.getProductId()) == null) return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Item unavailable.");
            for (Purchase p : owned) {
                if (p.getProducts().contains(wanted.getProductId())) return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned.");
            }
            purchase = new Purchase(wanted);
            owned.add(purchase);
        }
        BillingResult result = status();
        if (listener != null) post(() -> listener.onPurchasesUpdated(result, Collections.singletonList(purchase)));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result = ready ? new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.") : status();
        synchronized (BillingClient.class) {
            for (Purchase p : owned) {
                if (ready && p.getPurchaseToken().equals(params.getPurchaseToken())) {
                    p.acknowledged = true;
                    result = status();
                }
            }
        }
        BillingResult answer = result;
        post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds with no listener set, whereas Play Billing's builder throws.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
