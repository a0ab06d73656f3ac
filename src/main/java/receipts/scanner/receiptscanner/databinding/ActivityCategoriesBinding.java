/*
 * Holds the views of the categories screen: root, add button, back button, search field and
 * category list; getRoot returns the root.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding of layout activity_categories. */
public final class ActivityCategoriesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * btnAdd and fab both refer to btnAddCategory, so a listener set through either applies to the
     * one button.
     */
    public final ExtendedFloatingActionButton btnAdd;
    public final ExtendedFloatingActionButton fab;
    public final ImageView btnBack;
    public final EditText etSearch;
    public final RecyclerView rvCategory;

    /**
     * Each argument is stored as given with no lookup or check, so a null passed in stays null in
     * its field.
     */
    public ActivityCategoriesBinding(ConstraintLayout rootView, ExtendedFloatingActionButton btnAddCategory,
            ImageView btnBack, EditText etSearch, RecyclerView rvCategory, View toolbar) {
        this.rootView = rootView;
        this.btnAdd = this.fab = btnAddCategory;
        this.btnBack = btnBack;
        this.etSearch = etSearch;
        this.rvCategory = rvCategory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
