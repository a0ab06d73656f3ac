package app.invoice;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import references.BindingInflaterBase;

import databinding.InvoiceOptionsBinding;

import app.functions.Transform;

import receipts.scanner.receiptscanner.R;
import androidx.viewbinding.ViewBindings;

/**
 * Turns a LayoutInflater into an InvoiceOptionsBinding. INSTANCE is the one shared instance.
 */
public final class InvoiceOptionsBindingInflater extends BindingInflaterBase implements Transform {
    public static final InvoiceOptionsBindingInflater INSTANCE;

    @Override
    public final Object apply(Object object) {
        LayoutInflater layoutInflater = (LayoutInflater) object;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The null parent and false mean the root is inflated without being attached to any
        // parent.
        View inflate = layoutInflater.inflate(R.layout.activity_new_invoice_options, null, false);
        // i is set before each lookup. When a lookup returns null, the exception names that view's
        // id, so the first missing view in this order is the one reported.
        int i = R.id.bannerAdContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
        if (frameLayout != null) {
            i = R.id.btnBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.btnScanAuto;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, i);
                if (cardView != null) {
                    i = R.id.btnScanManually;
                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, i);
                    if (cardView2 != null) {
                        // imageView, imageView1 and the text views are only checked for presence.
                        // The binding does not keep them, but a layout without any of them still
                        // fails.
                        i = R.id.imageView;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = R.id.imageView1;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = R.id.nativeAdContainer;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                if (frameLayout2 != null) {
                                    i = R.id.textView;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                        i = R.id.textView1;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                            i = R.id.textView22;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                i = R.id.textView23;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                    i = R.id.title;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                        i = R.id.toolbar;
                                                        View toolbarView = ViewBindings.findChildViewById(inflate, i);
                                                        if (toolbarView != null) {
                                                            // The root is cast to ConstraintLayout, so a layout
                                                            // with another root type fails here with
                                                            // ClassCastException. The toolbar is kept as a plain
                                                            // View.
                                                            return new InvoiceOptionsBinding((ConstraintLayout) inflate, frameLayout, imageView, cardView, cardView2, frameLayout2, toolbarView);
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
        // Reached only when a lookup returned null. The message is this prefix followed by the
        // resource name of the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    static {
        INSTANCE = new InvoiceOptionsBindingInflater();
    }

    public InvoiceOptionsBindingInflater() {
        super(1, InvoiceOptionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityNewInvoiceOptionsBinding;");
    }
}
