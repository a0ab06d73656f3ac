/*
 * Inflates the add-items layout from a LayoutInflater and wraps it in an ActivityAddItemsBinding.
 * apply looks up the add button, back button, item list, title and toolbar in that order, and each
 * must be present. The first view that is missing ends the lookup with a NullPointerException
 * naming its resource. The single INSTANCE serves as a Transform from inflater to binding.
 */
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

public final class ActivityAddItemsInflater extends BindingInflaterBase implements Transform {
    public static final ActivityAddItemsInflater INSTANCE = new ActivityAddItemsInflater();

    @Override
    public final Object apply(Object input) {
        // The input must be a LayoutInflater; any other type throws ClassCastException here.
        LayoutInflater layoutInflater = (LayoutInflater) input;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and without attaching, so root is the layout's own top view; it
        // is cast to ConstraintLayout when the binding is built.
        View root = layoutInflater.inflate(R.layout.activity_add_items, null, false);
        // id is reassigned before each lookup, so the exception below names the view that failed.
        int id = R.id.btnAddItem;
        ExtendedFloatingActionButton btnAddItem = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(root, id);
        if (btnAddItem != null) {
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(root, id);
            if (btnBack != null) {
                id = R.id.rvItems;
                RecyclerView rvItems = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (rvItems != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                    if (title != null) {
                        id = R.id.toolbar;
                        View toolbar = ViewBindings.findChildViewById(root, id);
                        if (toolbar != null) {
                            return new ActivityAddItemsBinding((ConstraintLayout) root, btnAddItem, btnBack, rvItems, toolbar);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; e.g. if btnAddItem is found but btnBack is not, id
        // holds btnBack's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public ActivityAddItemsInflater() {
        // Passes arity 1, the binding class, and the name and JVM signature of the binding's
        // inflate method to BindingInflaterBase.
        super(1, ActivityAddItemsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityAddItemsBinding;");
    }
}
