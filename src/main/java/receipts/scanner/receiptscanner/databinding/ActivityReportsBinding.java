/*
 * Holds the views of the reports screen: root, ad container, back button, the generate-report
 * button, an empty-state Lottie animation and the report list; getRoot returns the root.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding of layout activity_reports. */
public final class ActivityReportsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView btnBack;
    /**
     * btnCreateReport and fab both hold the button passed as btnGenerate.
     */
    public final ExtendedFloatingActionButton btnCreateReport;
    public final ExtendedFloatingActionButton fab;
    /**
     * emptyAnimation is a LottieAnimationView separate from rvReports, so showing one and hiding
     * the other is left to the caller.
     */
    public final LottieAnimationView emptyAnimation;
    public final RecyclerView rvReports;

    public ActivityReportsBinding(ConstraintLayout rootView, FrameLayout adContainer, ImageView btnBack,
            ExtendedFloatingActionButton btnGenerate, LottieAnimationView emptyAnimation,
            RecyclerView rvReports, View toolbar) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnBack = btnBack;
        this.btnCreateReport = this.fab = btnGenerate;
        this.emptyAnimation = emptyAnimation;
        this.rvReports = rvReports;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
