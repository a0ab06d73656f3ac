// Stand-in for Play Billing: a purchase; only BillingClient makes them, from its test store.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Always PURCHASED in this stub, unlike Play Billing, where a purchase can also be PENDING.
 */
public class Purchase {
    final String productType;
    private final String productId;
    boolean acknowledged;

    Purchase(ProductDetails details) {
        this.productId = details.getProductId();
        this.productType = details.getProductType();
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return "test-token-" + productId;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
