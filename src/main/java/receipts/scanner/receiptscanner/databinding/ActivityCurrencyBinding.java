/*
 * Holds the views of the currency screen: root, ad container, back button, search field and
 * currency list, with getRoot returning the root.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_currency. */
public final class ActivityCurrencyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    /**
     * ivBack is filled from the btnBack argument, so the field and argument names differ for the
     * same ImageView.
     */
    public final ImageView ivBack;
    public final EditText etSearch;
    /**
     * rvCurrency and listCurrency both hold the one RecyclerView passed in.
     */
    public final RecyclerView rvCurrency;
    public final RecyclerView listCurrency;

    public ActivityCurrencyBinding(ConstraintLayout rootView, FrameLayout adContainer, ImageView btnBack,
            EditText etSearch, RecyclerView rvCurrency, View toolbar) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivBack = btnBack;
        this.etSearch = etSearch;
        this.rvCurrency = this.listCurrency = rvCurrency;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
