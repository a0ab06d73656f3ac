/*
 * Inflates the invoice preview screen layout and wraps its views in an InvoicePreviewBinding. A
 * single instance serves as a one-argument Transform that takes a LayoutInflater. apply looks up
 * each required child by id in a fixed order, and it stops at the first one that is absent by
 * throwing an exception that names that id. When all fifteen child views are found, the root and
 * the children are passed to the binding constructor in the same order.
 */
package app.invoice.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import receipts.scanner.receiptscanner.databinding.InvoicePreviewBinding;

import references.BindingInflaterBase;

import app.functions.Transform;

import receipts.scanner.receiptscanner.R;

public final class InvoicePreviewInflater extends BindingInflaterBase implements Transform {
    /**
     * Shared instance; apply keeps no state between calls, so one object serves every caller.
     */
    public static final InvoicePreviewInflater INSTANCE = new InvoicePreviewInflater();

    public InvoicePreviewInflater() {
        // The arity 1 matches apply's single LayoutInflater argument; the other arguments name the
        // binding class and the inflate method.
        super(1, InvoicePreviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityInvoicePreviewBinding;");
    }

    @Override
    public final Object apply(Object inflaterObject) {
        LayoutInflater inflater = (LayoutInflater) inflaterObject;
        // A null inflater is rejected with an exception naming the parameter p0 before any
        // inflation happens.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // No parent is given and attachToRoot is false, so the root comes back detached and
        // without layout params from a parent.
        View root = inflater.inflate(R.layout.activity_invoice_preview, null, false);
        // id is reassigned before each lookup and never after a failure, so when the chain falls
        // through it still holds the id of the first missing view; if btnPrevImage is absent, for
        // instance, the exception names btnPrevImage even when later views are also missing.
        int id = R.id.bottomAdFrame;
        FrameLayout bottomAdFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (bottomAdFrame != null) {
            id = R.id.btnNextImage;
            ImageView btnNextImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (btnNextImage != null) {
                id = R.id.btnPrevImage;
                ImageView btnPrevImage = (ImageView) ViewBindings.findChildViewById(root, id);
                if (btnPrevImage != null) {
                    id = R.id.imagePager;
                    ViewPager2 imagePager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                    if (imagePager != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                        if (toolbar != null) {
                            id = R.id.topAdFrame;
                            FrameLayout topAdFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
                            if (topAdFrame != null) {
                                id = R.id.tvCategory;
                                TextView tvCategory = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvCategory != null) {
                                    id = R.id.tvDate;
                                    TextView tvDate = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvDate != null) {
                                        id = R.id.tvDescription;
                                        TextView tvDescription = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (tvDescription != null) {
                                            id = R.id.tvNoOfProduct;
                                            TextView tvNoOfProduct = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (tvNoOfProduct != null) {
                                                id = R.id.tvTotal;
                                                TextView tvTotal = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (tvTotal != null) {
                                                    id = R.id.tvVendorAddress;
                                                    TextView tvVendorAddress = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (tvVendorAddress != null) {
                                                        id = R.id.tvVendorCurrency;
                                                        TextView tvVendorCurrency = (TextView) ViewBindings.findChildViewById(root, id);
                                                        if (tvVendorCurrency != null) {
                                                            id = R.id.tvVendorName;
                                                            TextView tvVendorName = (TextView) ViewBindings.findChildViewById(root, id);
                                                            if (tvVendorName != null) {
                                                                id = R.id.tvVendorPhone;
                                                                TextView tvVendorPhone = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (tvVendorPhone != null) {
                                                                    // The layout root must be a ConstraintLayout; any
                                                                    // other root type fails here with a
                                                                    // ClassCastException rather than the missing-view
                                                                    // exception.
                                                                    return new InvoicePreviewBinding((ConstraintLayout) root, bottomAdFrame, btnNextImage, btnPrevImage, imagePager, toolbar, topAdFrame, tvCategory, tvDate, tvDescription, tvNoOfProduct, tvTotal, tvVendorAddress, tvVendorCurrency, tvVendorName, tvVendorPhone);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:type/entry name, so the message shows which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
