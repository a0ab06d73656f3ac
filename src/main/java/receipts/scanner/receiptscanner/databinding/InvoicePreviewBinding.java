/*
 * Gives typed access to the activity_invoice_preview layout: an image pager with next and previous
 * buttons, ad frames, a toolbar and the text views for invoice details. Construction is delegated
 * to InvoicePreviewInflater. The constructor itself also looks up the page-number text from the
 * root it receives.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.invoice.preview.InvoicePreviewInflater;

import receipts.scanner.receiptscanner.R;

/** View binding of layout activity_invoice_preview. */
public final class InvoicePreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout bottomAdFrame;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final ViewPager2 imagePager;
    public final ViewPager2 pager;
    public final Toolbar toolbar;
    public final FrameLayout topAdFrame;
    public final TextView categoryText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView itemCountText;
    public final TextView totalText;
    public final TextView vendorAddressText;
    public final TextView currencyText;
    public final TextView vendorNameText;
    public final TextView vendorPhoneText;
    public final TextView pageNumberText;

    /**
     * Parameter names differ from field names. For example, btnNextImage becomes nextButton,
     * tvNoOfProduct becomes itemCountText and tvVendorCurrency becomes currencyText.
     */
    public InvoicePreviewBinding(ConstraintLayout rootView, FrameLayout bottomAdFrame, ImageView btnNextImage,
            ImageView btnPrevImage, ViewPager2 imagePager, Toolbar toolbar, FrameLayout topAdFrame,
            TextView tvCategory, TextView tvDate, TextView tvDescription, TextView tvNoOfProduct,
            TextView tvTotal, TextView tvVendorAddress, TextView tvVendorCurrency, TextView tvVendorName,
            TextView tvVendorPhone) {
        this.rootView = rootView;
        this.bottomAdFrame = bottomAdFrame;
        this.nextButton = btnNextImage;
        this.previousButton = btnPrevImage;
        // imagePager and pager name the same ViewPager2 object, so adapter or page changes through
        // either are seen by both.
        this.imagePager = this.pager = imagePager;
        this.toolbar = toolbar;
        this.topAdFrame = topAdFrame;
        this.categoryText = tvCategory;
        this.dateText = tvDate;
        this.descriptionText = tvDescription;
        this.itemCountText = tvNoOfProduct;
        this.totalText = tvTotal;
        this.vendorAddressText = tvVendorAddress;
        this.currencyText = tvVendorCurrency;
        this.vendorNameText = tvVendorName;
        this.vendorPhoneText = tvVendorPhone;
        // This is the only view found inside the constructor rather than passed in, so
        // constructing the binding throws IllegalArgumentException if the root lacks tvPageNumber.
        this.pageNumberText = rootView.requireViewById(R.id.tvPageNumber);
    }

    public static InvoicePreviewBinding inflate(LayoutInflater inflater) {
        // Whatever INSTANCE.apply returns is cast, so it must be an InvoicePreviewBinding or a
        // ClassCastException follows.
        return (InvoicePreviewBinding) InvoicePreviewInflater.INSTANCE.apply(inflater);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
