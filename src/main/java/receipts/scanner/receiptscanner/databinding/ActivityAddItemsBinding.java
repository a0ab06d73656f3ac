/*
 * Holds the views of the add-items screen: the root, the add button, the back button and the item
 * list, with getRoot returning the root.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding of layout activity_add_items. */
public final class ActivityAddItemsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * btnAdd and fab name the same ExtendedFloatingActionButton, set together from btnAddItem.
     */
    public final ExtendedFloatingActionButton btnAdd;
    public final ExtendedFloatingActionButton fab;
    public final ImageView btnBack;
    public final RecyclerView rvItems;

    /**
     * The RecyclerView arrives already inflated; the binding only keeps references and sets no
     * adapter or layout manager.
     */
    public ActivityAddItemsBinding(ConstraintLayout rootView, ExtendedFloatingActionButton btnAddItem,
            ImageView btnBack, RecyclerView rvItems, View toolbar) {
        this.rootView = rootView;
        this.btnAdd = this.fab = btnAddItem;
        this.btnBack = btnBack;
        this.rvItems = rvItems;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
