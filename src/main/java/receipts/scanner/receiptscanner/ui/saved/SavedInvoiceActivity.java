/*
 * Saved invoices screen with category tabs and a search field. On create it registers a keyboard
 * listener, makes itself the adapter's item listener, starts InvoicesScreenLoader in the lifecycle
 * scope, adds a tab selection listener, hooks the search field, may load a native ad, calls the ad
 * helper and logs an open event. Item taps open InvoicePreviewActivity with the tapped invoice's
 * id, and tapping the search field opens InvoiceSearchActivity.
 */
package receipts.scanner.receiptscanner.ui.saved;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import app.category.listeners.FinishActionRunner;

import ads.AdHelperKt;

import analytics.AnalyticsProvider;

import app.items.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;

import config.AdConfig;

import receipts.scanner.receiptscanner.databinding.SavedInvoiceBinding;

import app.di.BillingUtils;

import helpers.AdBannerLoader;
import analytics.AnalyticsLogger;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import lambdas.KeyboardListener;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import receipts.scanner.database.entity.InvoiceCategory;
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages;
import receipts.scanner.receiptscanner.ui.invoice.preview.InvoicePreviewActivity;
import receipts.scanner.receiptscanner.ui.saved.search.InvoiceSearchActivity;

import savedinvoices.InvoicesScreenLoader;
import savedinvoices.SavedInvoiceAdapter;
import savedinvoices.SavedInvoiceClickListener;
import savedinvoices.SavedInvoiceLayout;
import savedinvoices.TabInvoicesLoader;

import coroutines.CoroutineContexts;

import tabs.TabSelectionListener;

@Keep
public final class SavedInvoiceActivity extends Hilt_SavedInvoiceActivity<SavedInvoiceBinding, SavedInvoiceViewModel, SavedInvoiceAdapter> implements OnItemClickListener {
    /**
     * Built once per instance with this activity and registered in onCreate.
     */
    private final KeyboardVisibilityEventListener keyboardVisibilityEventListener = new KeyboardListener(14, this);

    /**
     * Public and empty at construction; this class never adds to it itself.
     */
    public final ArrayList<InvoiceCategory> categories = new ArrayList<>();

    public SavedInvoiceActivity() {
        super(SavedInvoiceLayout.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener is bound to this activity, so keyboard events reach it only while the
        // screen is in use.
        KeyboardVisibilityEvent.setEventListener(this, keyboardVisibilityEventListener);
        getBinding().backButton.setOnClickListener(new SavedInvoiceClickListener(this, 0));
        // Set before the adapter is attached so clicks reach onItemClick, which casts every item
        // to InvoiceWithItemsCategoryImages.
        getAdapter().listener = this;
        getBinding().recyclerView.setAdapter(getAdapter());

        // The initial load runs in the lifecycle scope and is cancelled when the activity is
        // destroyed.
        CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new InvoicesScreenLoader(this), 3);

        TabLayout tabLayout = getBinding().tabLayout;
        TabSelectionListener tabListener = new TabSelectionListener(this);
        // Tab changes go to TabSelectionListener, which gets this activity.
        tabLayout.addOnTabSelectedListener(tabListener);
        getBinding().searchField.setOnClickListener(new SavedInvoiceClickListener(this, 1));

        // The native ad setup runs before the ad helper call below.
        prepareToLoadNativeAd();


        // last argument is the default-parameter mask
        AdHelperKt.showAd(this, null, 6);
        AnalyticsLogger.logEvent("action", "open", AnalyticsProvider.getAnalytics(), "saved_receipt_screen");
    }

    public static final void hideFocusOnKeyboardClose(SavedInvoiceActivity savedInvoiceActivity, boolean isOpen) {
        // Only a keyboard close clears focus; when the keyboard opens, the search field keeps its
        // focus.
        if (!isOpen) {
            savedInvoiceActivity.getBinding().searchField.clearFocus();
        }
    }

    @Override
    public void onItemClick(int position, Object item) {
        Intent intent = new Intent(this, InvoicePreviewActivity.class);
        // Throws ClassCastException for any other item type. The id goes under the key
        // "invoice_id", and the preview screen needs to read that same key.
        intent.putExtra("invoice_id", ((InvoiceWithItemsCategoryImages) item).getInvoice().getId());
        startActivity(intent);
    }

    public static final void handleBackClick(SavedInvoiceActivity savedInvoiceActivity, View view) {
        // The back button goes through the same path as the system back press, so both get the ad
        // handling.
        savedInvoiceActivity.handleOnBackPressed();
    }

    public static final void openSearch(SavedInvoiceActivity savedInvoiceActivity, View view) {
        // A plain intent with no extras; the search screen starts with nothing passed in.
        Intent intent = new Intent(savedInvoiceActivity, InvoiceSearchActivity.class);
        savedInvoiceActivity.startActivity(intent);
    }

    /**
     * Each call launches a new load and returns its Job, so the caller can cancel an earlier one.
     * The tab position picks the category, or all invoices for the first tab.
     */
    public final Job loadInvoicesByCategory(int tabPosition) {
        return CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new TabInvoicesLoader(tabPosition, this), 3);
    }

    @Override
    public void handleOnBackPressed() {
        // The ad helper is handed a FinishActionRunner instead of the screen finishing here.
        AdHelperKt.showAd(this, new FinishActionRunner(13, this), 4);
    }

    private final void prepareToLoadNativeAd() {
        boolean purchased = BillingUtils.getInAppPurchase(this).isPurchased();
        // Short-circuit: the remote flag is read only when the user has not purchased.
        if (!purchased && BillingUtils.getBillingClient().getBoolean("enable_saved_native")) {
            String adLocation = AdConfig.getString(BillingUtils.getBillingClient(), "save_native_location");
            // Intrinsics.areEqual accepts null, so only the exact value "bottom" picks
            // bottomAdFrame; "top", any other string or null picks topAdFrame.
            boolean isBottom = Intrinsics.areEqual(adLocation, "bottom");
            FrameLayout adFrame = isBottom ? getBinding().bottomAdFrame : getBinding().topAdFrame;
            String adUnit = AdConfig.getString(BillingUtils.getBillingClient(), "save_native");
            String adType = AdConfig.getString(BillingUtils.getBillingClient(), "save_native_type");
            String buttonColor = AdConfig.getString(BillingUtils.getBillingClient(), "saved_native_btn_color");
            boolean makeButtonRound = BillingUtils.getBillingClient().getBoolean("saved_native_make_btn_round");
            // The ad goes into whichever frame was chosen above; the other frame stays as it is.
            AdBannerLoader.loadNativeAd(adFrame, adUnit, adType, buttonColor, makeButtonRound);
        }
    }
}
