/*
 * Gives typed access to the activity_invoice_search layout, a toolbar above a RecyclerView.
 * inflate builds it with no parent and finds both views by id.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import receipts.scanner.receiptscanner.R;

/** View binding of layout activity_invoice_search. */
public final class InvoiceSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    public InvoiceSearchBinding(ConstraintLayout rootView, Toolbar toolbar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public static InvoiceSearchBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches the returned root, usually by setting it
        // as the activity content.
        View root = inflater.inflate(R.layout.activity_invoice_search, null, false);
        // Both ids must exist and the top view must be a ConstraintLayout, or inflate throws.
        return new InvoiceSearchBinding((ConstraintLayout) root, root.requireViewById(R.id.toolbar),
                root.requireViewById(R.id.recyclerView));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
