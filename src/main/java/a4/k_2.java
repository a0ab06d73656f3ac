package a4;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/** Play Billing ProductDetails under its shrunk names: c = productId, h = subscriptionOfferDetails. */
public class k_2 extends ProductDetails {
    public final String c;
    public final List<j_2> h;

    public k_2(String productId, String productType, List<j_2> offers) {
        super(productId, productType, offers);
        c = productId;
        h = offers;
    }
}
