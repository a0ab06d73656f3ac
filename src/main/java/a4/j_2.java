package a4;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/** Play Billing SubscriptionOfferDetails under its shrunk names: b = pricingPhases, whose a = pricingPhaseList. */
public class j_2 extends ProductDetails.SubscriptionOfferDetails {
    public final Phases b;

    public j_2(String offerToken, List<i_2> pricingPhases) {
        this(offerToken, new Phases(pricingPhases));
    }

    private j_2(String offerToken, Phases pricingPhases) {
        super(offerToken, pricingPhases);
        b = pricingPhases;
    }

    public static class Phases extends ProductDetails.PricingPhases {
        public final List<i_2> a;

        public Phases(List<i_2> pricingPhaseList) {
            super(pricingPhaseList);
            a = pricingPhaseList;
        }
    }
}
