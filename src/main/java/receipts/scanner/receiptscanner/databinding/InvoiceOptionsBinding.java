/*
 * Holds typed references to the activity_new_invoice_options views: two ad containers, a back
 * button and two option cards. They are supplied only through the constructor.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_new_invoice_options. */
public final class InvoiceOptionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout bannerAdContainer;
    public final ImageView btnBack;
    public final CardView cvUpload;
    public final CardView cvManual;
    public final FrameLayout nativeAdContainer;

    /**
     * The toolbar argument is not kept. btnScanAuto is stored as cvUpload and btnScanManually as
     * cvManual, so call sites and fields use different names.
     */
    public InvoiceOptionsBinding(ConstraintLayout rootView, FrameLayout bannerAdContainer, ImageView btnBack,
            CardView btnScanAuto, CardView btnScanManually, FrameLayout nativeAdContainer, View toolbar) {
        this.rootView = rootView;
        this.bannerAdContainer = bannerAdContainer;
        this.btnBack = btnBack;
        this.cvUpload = btnScanAuto;
        this.cvManual = btnScanManually;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
