/*
 * Holds the views of the manual entry screen, storing most of them under two field names and one
 * under three, so either name reaches the same view. The constructor maps each argument to its
 * fields and getRoot returns the root. Changing a view through one name changes what every alias
 * sees, since they hold the same reference.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding of layout activity_manual_create. */
public final class ActivityManualCreateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ImageButton btnAdd;
    public final ImageView btnBack;
    public final ExtendedFloatingActionButton btnCamera;
    public final EditText etDescription;
    public final EditText descriptionText;
    public final EditText etTotal;
    public final EditText totalText;
    public final EditText etVendorAddress;
    public final EditText vendorAddressText;
    public final EditText etVendorName;
    public final EditText vendorNameText;
    public final EditText etVendorPhone;
    public final EditText vendorPhoneText;
    public final LinearLayout layoutImages;
    public final LinearLayout imagesContainer;
    public final ScrollView layScroll;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final FrameLayout topAdFrame;
    public final TextView tvCategory;
    public final TextView categoryText;
    public final TextView tvCurrency;
    public final TextView currencyText;
    public final TextView tvDate;
    public final TextView dateText;
    public final TextView etDate;
    public final TextView tvPaymentMethod;
    public final TextView itemsCountText;

    /**
     * Nineteen arguments, many sharing a type; swapping two EditText arguments, such as vendor
     * name and phone, compiles and wires the wrong views.
     */
    public ActivityManualCreateBinding(ConstraintLayout rootView, FrameLayout bottomAdFrame,
            ImageButton btnAddImage, ImageView btnBack, ExtendedFloatingActionButton btnSave,
            EditText etDescription, EditText etTotal, EditText etVendorAddress, EditText etVendorName,
            EditText etVendorPhone, LinearLayout layImages, ScrollView layScroll, TextView title,
            View toolbar, FrameLayout topAdFrame, TextView tvCategory, TextView tvCurrency, TextView tvDate,
            TextView tvNoOfProduct) {
        this.rootView = rootView;
        // adContainer takes bottomAdFrame; topAdFrame keeps the upper frame under its own name.
        this.adContainer = bottomAdFrame;
        this.btnAdd = btnAddImage;
        this.btnBack = btnBack;
        // btnCamera is filled from btnSave, so a listener set on btnCamera runs for the button
        // passed as btnSave.
        this.btnCamera = btnSave;
        this.etDescription = this.descriptionText = etDescription;
        this.etTotal = this.totalText = etTotal;
        this.etVendorAddress = this.vendorAddressText = etVendorAddress;
        this.etVendorName = this.vendorNameText = etVendorName;
        this.etVendorPhone = this.vendorPhoneText = etVendorPhone;
        this.layoutImages = this.imagesContainer = layImages;
        this.layScroll = this.scrollView = layScroll;
        this.titleText = title;
        this.topAdFrame = topAdFrame;
        this.tvCategory = this.categoryText = tvCategory;
        this.tvCurrency = this.currencyText = tvCurrency;
        // tvDate, dateText and etDate are three names for one TextView; etDate is typed TextView,
        // not EditText, so EditText-only calls are not available through it.
        this.tvDate = this.dateText = this.etDate = tvDate;
        // tvPaymentMethod and itemsCountText both refer to the view passed as tvNoOfProduct.
        this.tvPaymentMethod = this.itemsCountText = tvNoOfProduct;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
