/*
 * Defers one of two pieces of work until run: filling the premium screen from a billing product
 * list, or detaching an observer from a holder's live data. Its two untyped values are cast only
 * inside run, so a wrong pairing surfaces there as a ClassCastException. In the product case,
 * three scans over the list pick the one-month, six-month and one-year products. Each product
 * found gets its price written into the binding and its plan button wired to a
 * PremiumPurchaseClickHandler.
 */
package app.premium;

import com.android.billingclient.api.ProductDetails;

import android.view.View;

import camerastate.LiveDataObserverAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewModelHolder;

import imagestorage.ClickListenerAdapter;

import java.util.List;

import receipts.scanner.receiptscanner.ui.premium.PremiumActivity;

/**
 * kind 0 fills the premium screen: payload is the product list and extra is the activity. Any
 * other kind passes extra, cast to LiveDataObserverAdapter, to removeObserver on the holder's live data.
 */
public final class PremiumProductsRunnable implements Runnable {
    /**
     * Selects the branch in run. Kind 0 fills the screen, and every other value, not just 1,
     * removes the observer.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;

    public PremiumProductsRunnable(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind0 = this.kind;
        Object extra0 = this.extra;
        Object payload0 = this.payload;
        switch (kind0) {
                case 0:
                {
                    List list = (List) payload0;
                    PremiumActivity premiumActivity = (PremiumActivity) extra0;
                    int defaultState = PremiumActivity.defaultState;
                    // Both values must be non-null; a null list or activity throws here before any
                    // view is touched.
                    Intrinsics.checkNotNullParameter(list, "$products");
                    Intrinsics.checkNotNullParameter(premiumActivity, "this$0");

                    ProductDetails detail1 = null;
                    // Each plan takes the first product whose product id equals its id. A plan with no
                    // match keeps its layout price text, and its button gets no listener.
                    for (Object obj: (Iterable) list) {
                        if (Intrinsics.areEqual(((ProductDetails)obj).getProductId(), "scanner_receiptscanner_one_month")) {
                            detail1 = (ProductDetails) obj;
                            break;
                        }

                    }
                    ProductDetails detail2 = null;
                    // Each scan covers the full list, so list order matters only for duplicate
                    // ids: with two six-month entries, the earlier one is used.
                    for (Object obj: (Iterable) list) {
                        if (Intrinsics.areEqual(((ProductDetails)obj).getProductId(), "scanner_receiptscanner_six_month")) {
                            detail2 = (ProductDetails) obj;
                            break;
                        }

                    }
                    ProductDetails detail12 = null;
                    for (Object obj: (Iterable) list) {
                        if (Intrinsics.areEqual(((ProductDetails)obj).getProductId(), "scanner_receiptscanner_one_year")) {
                            detail12 = (ProductDetails) obj;
                            break;
                        }

                    }
                    // A null offer list skips only the price update; the button listener below is
                    // still attached.
                    if (detail1 != null) {
                        List offers = detail1.getSubscriptionOfferDetails();
                        if (offers != null) {
                            // Only the first offer and, within it, the first pricing phase are
                            // read. Its formatted price replaces whatever text the layout gave the
                            // price view.
                            ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                            if (offer != null) {
                                ProductDetails.PricingPhase pricePhase = (ProductDetails.PricingPhase) offer.getPricingPhases().getPricingPhaseList().get(0);
                                premiumActivity.getBinding().tvPriceOneMonth.setText(pricePhase.getFormattedPrice());
                            }



                        }
                        // Set on every run of kind 0, replacing any listener an earlier run
                        // attached.
                        View btnOneMonth = premiumActivity.getBinding().btnOneMonth;
                        Intrinsics.checkNotNullExpressionValue(btnOneMonth, "binding.btnOneMonth");
                        // The last argument tells the purchase handler which plan this is: 0 here,
                        // 1 for six months, and 2 for the one-year product on btn12Month.
                        btnOneMonth.setOnClickListener(new ClickListenerAdapter(new PremiumPurchaseClickHandler(premiumActivity, detail1, 0)));
                    }

                    // Same steps as the one-month block, using tvPriceSixMonth and plan index 1.
                    if (detail2 != null) {
                        List offers = detail2.getSubscriptionOfferDetails();
                        if (offers != null) {
                            ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                            if (offer != null) {
                                ProductDetails.PricingPhase pricePhase = (ProductDetails.PricingPhase) offer.getPricingPhases().getPricingPhaseList().get(0);
                                premiumActivity.getBinding().tvPriceSixMonth.setText(pricePhase.getFormattedPrice());
                            }

                        }
                        View btnSixMonth = premiumActivity.getBinding().btnSixMonth;
                        Intrinsics.checkNotNullExpressionValue(btnSixMonth, "binding.btnSixMonth");
                        btnSixMonth.setOnClickListener(new ClickListenerAdapter(new PremiumPurchaseClickHandler(premiumActivity, detail2, 1)));
                    }

                    // The one-year product is shown in the views named for 12 months.
                    if (detail12 != null) {
                        List offers = detail12.getSubscriptionOfferDetails();
                        if (offers != null) {
                            ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                            if (offer != null) {
                                ProductDetails.PricingPhase pricePhase = (ProductDetails.PricingPhase) offer.getPricingPhases().getPricingPhaseList().get(0);
                                premiumActivity.getBinding().tvPrice12Month.setText(pricePhase.getFormattedPrice());
                            }

                        }
                        View btn12Month = premiumActivity.getBinding().btn12Month;
                        Intrinsics.checkNotNullExpressionValue(btn12Month, "binding.btn12Month");
                        btn12Month.setOnClickListener(new ClickListenerAdapter(new PremiumPurchaseClickHandler(premiumActivity, detail12, 2)));
                    }
                    return;
                }
                default:
                {

                    // In this branch payload holds the ViewModelHolder rather than a product list,
                    // so the same fields carry different types for each kind.
                    ViewModelHolder viewModelHolder = (ViewModelHolder) payload0;
                    // value is cast through Object to Observer for removeObserver, which does
                    // nothing if that observer is not currently registered on the live data.
                    LiveDataObserverAdapter value = (LiveDataObserverAdapter) extra0;
                    ((LiveData)viewModelHolder.liveData).removeObserver((Observer) (Object) value);
                    return;
                }

        }

    }
}
