/*
 * Inflates one report list row and binds its thumbnail, amount, date and name views into an
 * ItemReportBinding, as a three-argument TriFunction matching inflate(inflater, parent,
 * attachToRoot). Lookups run in a fixed nested order, and the first missing id ends in a
 * NullPointerException naming that resource.
 */
package app.ui.reports;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.functions.TriFunction;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.imageview.ShapeableImageView;

import receipts.scanner.receiptscanner.databinding.ItemReportBinding;

import receipts.scanner.receiptscanner.R;

import references.BindingInflaterBase;

public final class ItemReportInflater extends BindingInflaterBase implements TriFunction {
    public static final ItemReportInflater INSTANCE = new ItemReportInflater();

    public ItemReportInflater() {
        // Arity 3 matches the three arguments apply receives, in the order inflater, parent,
        // attach flag.
        super(3, ItemReportBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lreceipts/scanner/receiptscanner/databinding/ItemReportBinding;");
    }

    @Override
    public final Object apply(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Unboxing means a null attach argument throws NullPointerException here.
        boolean attachToRoot = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The parent is passed so its layout params apply to the row, but attaching is left false
        // so inflate returns the row itself, not the parent, which the binding needs as its root.
        View root = inflater.inflate(R.layout.item_report, parent, false);
        if (attachToRoot) {
            // Attaching by hand keeps root as the row; parent must be non-null whenever
            // attachToRoot is true.
            parent.addView(root);
        }
        // missingId tracks the lookup in progress; if tvDate is missing, the exception names
        // R.id.tvDate.
        int missingId = R.id.ivThumbnail;
        ShapeableImageView ivThumbnail = (ShapeableImageView)ViewBindings.findChildViewById(root, missingId);
        if(ivThumbnail != null) {
            missingId = R.id.tvAmount;
            TextView tvAmount = (TextView)ViewBindings.findChildViewById(root, missingId);
            if(tvAmount !=null) {
                missingId = R.id.tvDate;
                TextView tvDate = (TextView)ViewBindings.findChildViewById(root, missingId);
                if(tvDate!= null) {
                    missingId = R.id.tvName;
                    TextView tvName = (TextView)ViewBindings.findChildViewById(root, missingId);
                    if(tvName!= null) {
                        // Assumes the row layout's root element is a CardView.
                        return new ItemReportBinding(
                                (CardView)root, ivThumbnail, tvAmount, tvDate, tvName);

                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
