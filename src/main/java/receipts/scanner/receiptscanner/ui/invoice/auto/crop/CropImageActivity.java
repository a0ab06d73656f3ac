/*
 * Screen that takes an image path from the launching intent's "key_src_image" extra and loads it
 * in a lifecycle-scoped coroutine through ImageFileLoader. When that extra is absent it shows an
 * invalid-input toast instead. It gets its binding from CropImageBindingInflater and its view
 * model through the Hilt parent. For users with no recorded purchase, and when a remote flag
 * allows it, it fills adContainer with a native ad built from four config values. Back presses do
 * nothing while cropInProgress is true; otherwise they show an ad and pass a FinishActionRunner as
 * the follow-up.
 */
package receipts.scanner.receiptscanner.ui.invoice.auto.crop;

import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.widget.FrameLayout;


import ads.AdHelperKt;

import analytics.AnalyticsProvider;

import app.di.BillingUtils;

import config.AdConfig;

import coroutines.CoroutineContexts;

import app.crop.CropImageBindingInflater;
import app.crop.ImageFileLoader;

import receipts.scanner.receiptscanner.databinding.ActivityCropImageBinding;

import app.category.listeners.FinishActionRunner;

import helpers.ActivityHelpers;

import clicks.NavigationClickListener;

import receipts.scanner.receiptscanner.R;

import helpers.AdBannerLoader;
import analytics.AnalyticsLogger;

public final class CropImageActivity extends Hilt_CropImageActivity<ActivityCropImageBinding, CropViewModel> {
    /**
     * While true, handleOnBackPressed skips both the ad and its follow-up action, so a back press
     * has no effect.
     */
    public boolean cropInProgress;

    public CropImageActivity() {
        super(CropImageBindingInflater.INSTANCE);
    }

    /**
     * Static accessor that lets helper classes holding only the activity reach its binding.
     */
    public static final ActivityCropImageBinding bindingOf(CropImageActivity activity) {
        return activity.getBinding();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra may be missing, so it is null-checked. A missing path only shows a toast and
        // leaves the screen open, with no image loaded.
        String imagePath = getIntent().getStringExtra("key_src_image");
        if (imagePath != null) {
            // Launched in the activity's lifecycle scope, so the load is cancelled when the
            // activity is destroyed.
            CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ImageFileLoader(this, imagePath, null), 3);
        } else {
            ActivityHelpers.showToast(this, R.string.invalid_input_image_file);
        }

        getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(5, this));

        // Both checks must pass: no in-app purchase is recorded and the remote boolean
        // enable_crop_native is on. The ad id, style, button colour and rounding all come from the
        // same config source.
        if (!BillingUtils.getInAppPurchase(this).isPurchased()) {
            if (BillingUtils.getBillingClient().getBoolean("enable_crop_native")) {
                String adId = AdConfig.getString(BillingUtils.getBillingClient(), "crop_native");
                String adStyle = AdConfig.getString(BillingUtils.getBillingClient(), "crop_native_type");
                String adBtnColor = AdConfig.getString(BillingUtils.getBillingClient(), "crop_native_btn_color");
                boolean makeNativeBtnRound = BillingUtils.getBillingClient().getBoolean("crop_native_make_btn_round");
                FrameLayout adContainer = getBinding().adContainer;
                AdBannerLoader.loadNativeAd(adContainer, adId, adStyle, adBtnColor, makeNativeBtnRound);
            }
        }

        // Runs on every open, whether or not the user has purchased, independent of the native-ad
        // block above.
        AdHelperKt.showAd(this, null, 6);
        AnalyticsLogger.logEvent("action", "open", AnalyticsProvider.getAnalytics(), "crop_screen");
    }

    @Override
    public final void handleOnBackPressed() {
        // No else branch, so while a crop runs the press is swallowed rather than passed on.
        if (!cropInProgress) {
            AdHelperKt.showAd(this, new FinishActionRunner(4, this), 4);
        }
    }
}
