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

import databinding.InvoicePreviewBinding;

import references.BindingInflaterBase;

import app.functions.Transform;

import receipts.scanner.receiptscanner.R;

/**
 * Singleton inflater for the invoice preview screen. The super arguments name the one-argument
 * inflate signature.
 */
public final class InvoicePreviewInflater extends BindingInflaterBase implements Transform {
    public static final InvoicePreviewInflater INSTANCE = new InvoicePreviewInflater();

    public InvoicePreviewInflater() {
        super(1, InvoicePreviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityInvoicePreviewBinding;");
    }

    @Override
    public final Object apply(Object inflaterObject) {
        LayoutInflater inflater = (LayoutInflater) inflaterObject;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated without a parent because the view becomes the activity's content. The final
        // cast assumes the root is a ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_invoice_preview, null, false);
        // Each required view is looked up in turn. id is updated before every lookup, so the throw
        // at the end names the first view that came back null.
        int id = R.id.bottomAdFrame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (frameLayout != null) {
            id = R.id.btnNextImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView != null) {
                id = R.id.btnPrevImage;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, id);
                if (imageView2 != null) {
                    id = R.id.imagePager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(root, id);
                    if (viewPager2 != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                        if (toolbar != null) {
                            id = R.id.topAdFrame;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(root, id);
                            if (frameLayout2 != null) {
                                id = R.id.tvCategory;
                                TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
                                if (textView != null) {
                                    id = R.id.tvDate;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (textView2 != null) {
                                        id = R.id.tvDescription;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (textView3 != null) {
                                            id = R.id.tvNoOfProduct;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (textView4 != null) {
                                                id = R.id.tvTotal;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (textView5 != null) {
                                                    id = R.id.tvVendorAddress;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (textView6 != null) {
                                                        id = R.id.tvVendorCurrency;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(root, id);
                                                        if (textView7 != null) {
                                                            id = R.id.tvVendorName;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(root, id);
                                                            if (textView8 != null) {
                                                                id = R.id.tvVendorPhone;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (textView9 != null) {
                                                                    // All fifteen lookups succeeded. The argument order
                                                                    // must match the InvoicePreviewBinding constructor's
                                                                    // parameter order, or views get bound to the wrong
                                                                    // fields.
                                                                    return new InvoicePreviewBinding((ConstraintLayout) root, frameLayout, imageView, imageView2, viewPager2, toolbar, frameLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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
        // Reached only when a lookup returned null, and id still holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
