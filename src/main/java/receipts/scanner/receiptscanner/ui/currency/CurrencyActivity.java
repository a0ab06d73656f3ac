/*
 * Lists currencies for the user to pick one and returns the choice to the calling screen. onCreate
 * binds the adapter, starts a lifecycle-scoped coroutine that loads the list, wires the search and
 * back views, and may load a native ad. A tap reaches onItemClick through the adapter's listener.
 * That starts a save coroutine, logs analytics, sets RESULT_OK with the currency under
 * "key_currency" and finishes. Back presses go through AdHelperKt.showAd with a FinishActionRunner
 * instead of finishing directly.
 */
package receipts.scanner.receiptscanner.ui.currency;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.category.listeners.FinishActionRunner;

import ads.AdHelperKt;

import analytics.AnalyticsProvider;

import androidx.appcompat.widget.SearchTextWatcher;

import clicks.NavigationClickListener;

import com.blongho.country_data.Currency;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;

import config.AdConfig;

import coroutines.CoroutineContexts;

import app.currency.CurrencyAdapter;
import app.currency.CurrencyBindingInflater;
import app.currency.LoadCurrenciesCoroutine;
import app.currency.SaveCurrencyCoroutine;

import receipts.scanner.receiptscanner.databinding.ActivityCurrencyBinding;

import app.di.BillingUtils;

import helpers.AdBannerLoader;
import analytics.AnalyticsLogger;

import app.items.OnItemClickListener;


public final class CurrencyActivity extends Hilt_CurrencyActivity<ActivityCurrencyBinding, CurrencyViewModel, CurrencyAdapter> implements OnItemClickListener {
    public static final int defaultCode = 0;

    public CurrencyActivity() {
        super(CurrencyBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getBinding().rvCurrency.setAdapter(getAdapter());
        // The adapter reports taps through this field to onItemClick below, and the whole
        // select-and-return flow depends on it.
        getAdapter().listener = this;
        // Loading runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // the list arrives.
        CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LoadCurrenciesCoroutine(this), 3);
        TextView etSearch = getBinding().etSearch;
        Intrinsics.checkNotNullExpressionValue(etSearch, "binding.etSearch");
        etSearch.addTextChangedListener(new SearchTextWatcher(this, 3));
        getBinding().ivBack.setOnClickListener(new NavigationClickListener(3, this));
        // Native ad only for users without a purchase and when enabled remotely
        if (!BillingUtils.getInAppPurchase(this).isPurchased() && BillingUtils.getBillingClient().getBoolean("enable_currency_native")) {
            // All four ad settings come from the same remote source returned by
            // BillingUtils.getBillingClient().
            String nativeAdId = AdConfig.getString(BillingUtils.getBillingClient(), "currency_native");
            String nativeType = AdConfig.getString(BillingUtils.getBillingClient(), "currency_native_type");
            String buttonColor = AdConfig.getString(BillingUtils.getBillingClient(), "currency_native_btn_color");
            boolean roundButton = BillingUtils.getBillingClient().getBoolean("currency_native_make_btn_round");
            FrameLayout adContainer = getBinding().adContainer;
            Intrinsics.checkNotNullExpressionValue(adContainer, "binding.adContainer");
            AdBannerLoader.loadNativeAd(adContainer, nativeAdId, nativeType, buttonColor, roundButton);
        }
        AdHelperKt.showAd(this, null, 6);
        AnalyticsLogger.logEvent("action", "open", AnalyticsProvider.getAnalytics(), "select_currency_screen");
    }

    @Override
    public final void handleOnBackPressed() {
        AdHelperKt.showAd(this, new FinishActionRunner(1, this), 4);
    }

    @Override
    public final void onItemClick(int position, Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The adapter hands items over as Object and this screen treats every row as a Currency,
        // so any other item type would throw ClassCastException here.
        Currency currency = (Currency) item;
        CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new SaveCurrencyCoroutine(this, currency), 3);
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
        Bundle eventBundle = new Bundle();
        eventBundle.putString("action", "currency selected");
        analytics.logEvent("select_currency_screen", eventBundle);
        Intent intent = new Intent().putExtra("key_currency", currency);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent().putExtra(Constants.KEY_CURRENCY,item)");
        // The result must be set before finish() for the caller to receive the currency, which it
        // reads from the intent under "key_currency".
        setResult(RESULT_OK, intent);
        finish();
    }
}
