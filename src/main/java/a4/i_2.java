package a4;

import com.android.billingclient.api.ProductDetails;

/** Play Billing PricingPhase under its shrunk name: a = formattedPrice. */
public class i_2 extends ProductDetails.PricingPhase {
    public final String a;

    public i_2(String formattedPrice) {
        super(formattedPrice);
        a = formattedPrice;
    }
}
