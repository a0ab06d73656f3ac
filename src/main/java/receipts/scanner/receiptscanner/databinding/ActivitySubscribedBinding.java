/*
 * Holds the views of the subscribed screen: root, continue and close buttons, and the privacy and
 * terms links; getRoot returns the root.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_subscribed. */
public final class ActivitySubscribedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnContinue;
    public final ImageView btnClose;
    public final TextView tvPrivacyPolicy;
    public final TextView tvTerms;

    public ActivitySubscribedBinding(ConstraintLayout rootView, Button btnCancelSubs, ImageView btnClose,
            TextView tvPrivacy, TextView tvTerms, View view) {
        this.rootView = rootView;
        // btnContinue is filled from btnCancelSubs, so the field name does not match the argument
        // name for that one Button.
        this.btnContinue = btnCancelSubs;
        this.btnClose = btnClose;
        // tvPrivacyPolicy comes from the tvPrivacy argument.
        this.tvPrivacyPolicy = tvPrivacy;
        this.tvTerms = tvTerms;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
