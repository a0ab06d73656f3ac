/*
 * Click handler for the premium screen that starts a purchase of one product through the
 * activity's billing manager. apply receives the clicked view, runs purchase and returns Unit.
 * kind is fixed at construction, and every kind value leads to the same purchase call.
 */
package app.premium;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import billing.InAppPurchase;

import com.android.billingclient.api.ProductDetails;

import app.functions.Transform;

import kotlin.Unit;

import receipts.scanner.receiptscanner.ui.premium.PremiumActivity;

import kotlin.jvm.internal.Lambda;

public final class PremiumPurchaseClickHandler extends Lambda implements Transform {
  public final int kind;
  public final PremiumActivity activity;
  public final ProductDetails productDetail;

  public final void purchase(View it) {
    int kind = this.kind;
    ProductDetails productDetail = this.productDetail;
    PremiumActivity activity = this.activity;
    switch (kind) {
      case 0:
        {
          // The clicked view must be non-null, although only the stored activity and product are
          // used.
          Intrinsics.checkNotNullParameter(it, "it");
          // The billing manager must already be set on the activity. If it is null, an
          // uninitialized-property exception is thrown instead of the click being ignored.
          InAppPurchase inAppPurchase = activity.billingManager;
          if (inAppPurchase != null) {
            inAppPurchase.launchPurchase(activity, productDetail);
          }
          else {
            Intrinsics.throwUninitializedPropertyAccessException("inAppPurchase");
            throw null;
          }
          break;
        }
      case 1:
        {
          Intrinsics.checkNotNullParameter(it, "it");
          InAppPurchase inAppPurchase = activity.billingManager;
          if (inAppPurchase != null) {
            inAppPurchase.launchPurchase(activity, productDetail);
          }
          else {
            Intrinsics.throwUninitializedPropertyAccessException("inAppPurchase");
            throw null;
          }
          break;
        }
      default:
        {
          Intrinsics.checkNotNullParameter(it, "it");
          InAppPurchase inAppPurchase = activity.billingManager;
          if (inAppPurchase != null) {
            inAppPurchase.launchPurchase(activity, productDetail);
          }
          else {
            Intrinsics.throwUninitializedPropertyAccessException("inAppPurchase");
            throw null;
          }
          break;
        }
    }
  }

  @Override
  public final Object apply(Object obj) {
    // Unit is returned because a transform must produce a value.
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        purchase((View)obj);
        break;
      case 1:
        purchase((View)obj);
        break;
      default:
        purchase((View)obj);
        break;
    }
    return unit;
  }

  /**
   * The base lambda gets arity 1 to match the single view argument of apply.
   */
  public PremiumPurchaseClickHandler(PremiumActivity premiumActivity, ProductDetails productDetail, int kind) {
    super(1);
    this.kind = kind;
    this.activity = premiumActivity;
    this.productDetail = productDetail;
  }
}
