/*
 * Sets up the invoice-start screen. Its three clickable views share InvoiceOptionsClickListener,
 * told apart by an index. Up to two ads load, each gated separately on the user having no purchase
 * and on its own remote flag. AdHelperKt.showAd is called once on opening, and back presses are
 * routed through it with a FinishActionRunner rather than finishing directly.
 */
package receipts.scanner.receiptscanner.ui.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.category.listeners.FinishActionRunner;

import ads.AdHelperKt;

import kotlin.jvm.internal.Intrinsics;
import com.rkgroup.base.basemodule.activity.BaseActivity1;

import config.AdConfig;

import receipts.scanner.receiptscanner.databinding.InvoiceOptionsBinding;

import app.di.BillingUtils;

import helpers.AdBannerLoader;

import app.invoice.InvoiceOptionsBindingInflater;
import app.invoice.InvoiceOptionsClickListener;


import tasks.PostedTask;

/**
 * Lets the user start an invoice by manual entry or by an auto scan uploaded for analysis. Each
 * card passes its own index to the shared listener type.
 */
public final class NewInvoiceOptionsActivity extends BaseActivity1<InvoiceOptionsBinding> {
    public NewInvoiceOptionsActivity() {
        super(InvoiceOptionsBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Indexes are fixed per view: 0 for back, 1 for the manual card, 2 for the upload card;
        // changing one changes which action the listener runs.
        getBinding().btnBack.setOnClickListener(new InvoiceOptionsClickListener(this, 0));
        getBinding().cvManual.setOnClickListener(new InvoiceOptionsClickListener(this, 1));
        getBinding().cvUpload.setOnClickListener(new InvoiceOptionsClickListener(this, 2));
        if (!BillingUtils.getInAppPurchase(this).isPurchased() && BillingUtils.getBillingClient().getBoolean("enable_scan_option_banner")) {
            String bannerAdId = AdConfig.getString(BillingUtils.getBillingClient(), "scan_option_banner");
            boolean collapsible = BillingUtils.getBillingClient().getBoolean("scan_option_banner_collapsable");
            View bannerAdContainer = getBinding().bannerAdContainer;
            Intrinsics.checkNotNullExpressionValue(bannerAdContainer, "binding.bannerAdContainer");
            // View.post queues the load on the UI thread's message queue, so it runs after
            // onCreate returns rather than during view setup.
            bannerAdContainer.post(new PostedTask(3, bannerAdContainer, bannerAdId, collapsible));
        }
        // Purchase state and flags are read again rather than reused, so the banner and the native
        // ad are independent: both, one or neither may load.
        if (!BillingUtils.getInAppPurchase(this).isPurchased() && BillingUtils.getBillingClient().getBoolean("enable_scan_option_native")) {
            String nativeAdId = AdConfig.getString(BillingUtils.getBillingClient(), "scan_option_native");
            String nativeType = AdConfig.getString(BillingUtils.getBillingClient(), "scan_option_native_type");
            String buttonColor = AdConfig.getString(BillingUtils.getBillingClient(), "scan_option_native_btn_color");
            boolean roundButton = BillingUtils.getBillingClient().getBoolean("scan_option_native_make_btn_round");
            FrameLayout nativeAdContainer = getBinding().nativeAdContainer;
            Intrinsics.checkNotNullExpressionValue(nativeAdContainer, "binding.nativeAdContainer");
            AdBannerLoader.loadNativeAd(nativeAdContainer, nativeAdId, nativeType, buttonColor, roundButton);
        }
        AdHelperKt.showAd(this, null, 6);
    }

    @Override
    public final void handleOnBackPressed() {
        AdHelperKt.showAd(this, new FinishActionRunner(2, this), 4);
    }
}
