/*
 * Holds the views of the premium screen: root, close button, subscribe button, the one-, six- and
 * twelve-month option rows with their price texts, and the privacy and terms links; getRoot
 * returns the root.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding of layout activity_premium. */
public final class ActivityPremiumBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The three plan options are plain LinearLayouts, so click listeners go on the rows
     * themselves.
     */
    public final LinearLayout btn12Month;
    public final ImageView btnClose;
    public final ExtendedFloatingActionButton btnSubscribe;
    public final LinearLayout btnOneMonth;
    public final LinearLayout btnSixMonth;
    public final TextView tvPrice12Month;
    public final TextView tvPriceOneMonth;
    public final TextView tvPriceSixMonth;
    public final TextView tvPrivacyPolicy;
    public final TextView tvTerms;

    public ActivityPremiumBinding(ConstraintLayout rootView, View bgView, LinearLayout btn12Month,
            ImageView btn_close, ExtendedFloatingActionButton btnContinue, LinearLayout btnOneMonth,
            LinearLayout btnSixMonth, TextView tvPrice12Month, TextView tvPriceOneMonth,
            TextView tvPriceSixMonth, TextView tvPrivacy, TextView tvTerms, View view) {
        this.rootView = rootView;
        this.btn12Month = btn12Month;
        // btnClose comes from btn_close, the one snake_case argument name.
        this.btnClose = btn_close;
        // btnSubscribe is filled from btnContinue, so code using the field gets the button passed
        // under that name.
        this.btnSubscribe = btnContinue;
        this.btnOneMonth = btnOneMonth;
        this.btnSixMonth = btnSixMonth;
        this.tvPrice12Month = tvPrice12Month;
        this.tvPriceOneMonth = tvPriceOneMonth;
        this.tvPriceSixMonth = tvPriceSixMonth;
        // tvPrivacyPolicy takes the tvPrivacy argument.
        this.tvPrivacyPolicy = tvPrivacy;
        this.tvTerms = tvTerms;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
