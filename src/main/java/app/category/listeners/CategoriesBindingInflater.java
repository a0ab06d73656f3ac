/*
 * Builds an ActivityCategoriesBinding from a LayoutInflater by inflating the categories layout and
 * looking up each required child view in a fixed order. The shared INSTANCE serves as a
 * one-argument function. The superclass constructor receives the number of parameters, the binding
 * class, and the name and descriptor of its inflate method. If a required view is missing, the
 * lookups stop at that view and the thrown error names its resource.
 */
package app.category.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.functions.Transform;
import references.BindingInflaterBase;

import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.databinding.ActivityCategoriesBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoriesBindingInflater extends BindingInflaterBase implements Transform {
    /**
     * A single shared instance is enough because apply keeps no state between calls.
     */
    public static final CategoriesBindingInflater INSTANCE = new CategoriesBindingInflater();

    @Override
    public final Object apply(Object input) {
        // The input must be a LayoutInflater; any other type fails this cast with
        // ClassCastException.
        LayoutInflater inflater = (LayoutInflater) input;
        // The layout is inflated with no parent and not attached, so the root is returned free for
        // the caller to place.
        View view = inflater.inflate(R.layout.activity_categories, null, false);
        // id always names the view being checked and is reassigned before each lookup, so on a
        // miss it still names the view that failed.
        int id = R.id.btnAddCategory;
        ExtendedFloatingActionButton btnAddCategory = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view,
                R.id.btnAddCategory);
        if (btnAddCategory != null) {
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
            if (btnBack != null) {
                id = R.id.btnSearch;
                // btnSearch and title are only checked for presence; the binding built below does
                // not receive them.
                if ((CardView) ViewBindings.findChildViewById(view, R.id.btnSearch) != null) {
                    id = R.id.etSearch;
                    EditText etSearch = (EditText) ViewBindings.findChildViewById(view, R.id.etSearch);
                    if (etSearch != null) {
                        id = R.id.rvCategory;
                        RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvCategory);
                        if (rvCategory != null) {
                            id = R.id.title;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                id = R.id.toolbar;
                                View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    // The inflated root must be a ConstraintLayout, or this cast
                                    // fails.
                                    return new ActivityCategoriesBinding((ConstraintLayout) view, btnAddCategory, btnBack,
                                            etSearch, rvCategory, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if etSearch is absent, the message
        // names etSearch, and rvCategory, title and toolbar are never checked.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CategoriesBindingInflater() {
        // The 1 matches the single parameter of apply, just as ItemCategoryBindingInflater passes
        // 3 for its three. The string is the JVM descriptor of
        // ActivityCategoriesBinding.inflate(LayoutInflater).
        super(1, ActivityCategoriesBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityCategoriesBinding;");
    }
}
