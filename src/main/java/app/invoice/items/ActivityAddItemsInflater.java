package app.invoice.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import references.BindingInflaterBase;
import app.functions.Transform;

import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.databinding.ActivityAddItemsBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Singleton that inflates activity_add_items and requires each listed child view before building
 * the binding.
 */
public final class ActivityAddItemsInflater extends BindingInflaterBase implements Transform {
    public static final ActivityAddItemsInflater INSTANCE = new ActivityAddItemsInflater();

    @Override
    public final Object apply(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached; the caller attaches the root view.
        View inflate = layoutInflater.inflate(R.layout.activity_add_items, null, false);
        // i is reassigned before each lookup, so the exception below names the view that failed.
        int i = R.id.btnAddItem;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, i);
        if (extendedFloatingActionButton != null) {
            i = R.id.btnBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.rvItems;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                if (recyclerView != null) {
                    i = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView != null) {
                        i = R.id.toolbar;
                        View k = ViewBindings.findChildViewById(inflate, i);
                        if (k != null) {
                            return new ActivityAddItemsBinding((ConstraintLayout) inflate, extendedFloatingActionButton, imageView, recyclerView, k);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; e.g. if btnAddItem is found but btnBack is not, i
        // holds btnBack's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public ActivityAddItemsInflater() {
        // Arity 1 and this signature match ActivityAddItemsBinding.inflate(LayoutInflater).
        super(1, ActivityAddItemsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityAddItemsBinding;");
    }
}
