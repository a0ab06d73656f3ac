/*
 * Gives typed access to the activity_saved_invoice layout: a back button, ad frames at top and
 * bottom, a tab bar, a search field and the invoice list. inflate builds the layout with no
 * parent, finds each view by id and passes them to the constructor in parameter order. getRoot
 * returns the ConstraintLayout.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import receipts.scanner.receiptscanner.R;

/** View binding of layout activity_saved_invoice. */
public final class SavedInvoiceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final FrameLayout bottomAdFrame;
    public final RecyclerView recyclerView;
    public final TextView searchField;
    public final TabLayout tabLayout;
    public final FrameLayout topAdFrame;

    public SavedInvoiceBinding(ConstraintLayout rootView, ImageView backButton, FrameLayout bottomAdFrame,
            RecyclerView recyclerView, TextView searchField, TabLayout tabLayout, FrameLayout topAdFrame) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomAdFrame = bottomAdFrame;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
        this.tabLayout = tabLayout;
        this.topAdFrame = topAdFrame;
    }

    public static SavedInvoiceBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is attached only when the caller sets it as content.
        View root = inflater.inflate(R.layout.activity_saved_invoice, null, false);
        // Argument order must match the constructor: back button, bottom ad, list, search, tabs,
        // top ad. The two ad frames share a type, so swapping them would still compile.
        return new SavedInvoiceBinding((ConstraintLayout) root, root.requireViewById(R.id.backButton),
                root.requireViewById(R.id.bottomAdFrame), root.requireViewById(R.id.recyclerView),
                root.requireViewById(R.id.searchField), root.requireViewById(R.id.tabLayout),
                root.requireViewById(R.id.topAdFrame));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
