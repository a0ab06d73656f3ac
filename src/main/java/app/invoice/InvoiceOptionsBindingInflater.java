/*
 * Inflates R.layout.activity_new_invoice_options and turns it into an InvoiceOptionsBinding. apply
 * checks a fixed list of child ids one by one, keeps six of the found views for the binding and
 * only tests the rest for presence, and throws a NullPointerException naming the first missing id.
 * One shared instance is built in the static initializer.
 */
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

import receipts.scanner.receiptscanner.databinding.InvoiceOptionsBinding;

import app.functions.Transform;

import receipts.scanner.receiptscanner.R;
import androidx.viewbinding.ViewBindings;

public final class InvoiceOptionsBindingInflater extends BindingInflaterBase implements Transform {
    /**
     * Created once when the class initializes; apply keeps nothing but locals, so this one
     * instance serves every caller.
     */
    public static final InvoiceOptionsBindingInflater INSTANCE;

    @Override
    public final Object apply(Object input) {
        // The cast comes before the null check, so a null input passes the cast and fails at
        // checkNotNullParameter, while a non-LayoutInflater input throws ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) input;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attachToRoot false, inflate returns the layout's own root view,
        // unattached, which is then searched and finally cast to ConstraintLayout.
        View root = layoutInflater.inflate(R.layout.activity_new_invoice_options, null, false);
        // id is set before each lookup. When a lookup returns null, the exception names that view's
        // id, so the first missing view in this order is the one reported.
        int id = R.id.bannerAdContainer;
        // Each found view is cast to its expected widget type; a view of another type throws
        // ClassCastException instead of the missing-view error.
        FrameLayout bannerAdContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (bannerAdContainer != null) {
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(root, id);
            if (btnBack != null) {
                id = R.id.btnScanAuto;
                CardView btnScanAuto = (CardView) ViewBindings.findChildViewById(root, id);
                if (btnScanAuto != null) {
                    id = R.id.btnScanManually;
                    CardView btnScanManually = (CardView) ViewBindings.findChildViewById(root, id);
                    if (btnScanManually != null) {
                        id = R.id.imageView;
                        // imageView, imageView1 and the five TextView lookups below must succeed,
                        // but their views are dropped rather than passed to the binding.
                        if (((ImageView) ViewBindings.findChildViewById(root, id)) != null) {
                            id = R.id.imageView1;
                            if (((ImageView) ViewBindings.findChildViewById(root, id)) != null) {
                                id = R.id.nativeAdContainer;
                                FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                if (nativeAdContainer != null) {
                                    id = R.id.textView;
                                    if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                        id = R.id.textView1;
                                        if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                            id = R.id.textView22;
                                            if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                id = R.id.textView23;
                                                if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                    id = R.id.title;
                                                    if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                        id = R.id.toolbar;
                                                        // toolbar is looked up as a plain View with no cast,
                                                        // so any view type with that id is accepted.
                                                        View toolbarView = ViewBindings.findChildViewById(root, id);
                                                        if (toolbarView != null) {
                                                            // A root that is not a ConstraintLayout throws
                                                            // ClassCastException here even after every lookup
                                                            // succeeded.
                                                            return new InvoiceOptionsBinding((ConstraintLayout) root, bannerAdContainer, btnBack, btnScanAuto, btnScanManually, nativeAdContainer, toolbarView);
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
        // resource name of the id being looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    static {
        INSTANCE = new InvoiceOptionsBindingInflater();
    }

    public InvoiceOptionsBindingInflater() {
        // The values 1, the binding class, the name "inflate" and the descriptor string go to
        // BindingInflaterBase as they stand.
        super(1, InvoiceOptionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityNewInvoiceOptionsBinding;");
    }
}
