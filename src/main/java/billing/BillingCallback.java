package billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/** Receives the subscriptions the store offers. */
public interface BillingCallback {
    void showProducts(List<ProductDetails> products);
}
