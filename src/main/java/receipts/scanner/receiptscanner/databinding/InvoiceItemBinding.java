/*
 * Binds one row of the item_invoice layout, a card with a thumbnail and vendor, date and total
 * texts. inflate builds the card against the given parent, optionally adds it, then finds the four
 * children by id. getRoot returns the card itself.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import receipts.scanner.receiptscanner.R;

/** View binding of layout item_invoice. */
public final class InvoiceItemBinding implements ViewBinding {
    public final CardView itemContainer;
    public final ImageView imageViewThumbnail;
    public final TextView textViewVendor;
    public final TextView textViewDate;
    public final TextView textViewTotal;

    public InvoiceItemBinding(CardView itemContainer, ImageView imageViewThumbnail, TextView textViewVendor,
            TextView textViewDate, TextView textViewTotal) {
        this.itemContainer = itemContainer;
        this.imageViewThumbnail = imageViewThumbnail;
        this.textViewVendor = textViewVendor;
        this.textViewDate = textViewDate;
        this.textViewTotal = textViewTotal;
    }

    public static InvoiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater create layout params suited to the parent's
        // type without attaching the view yet.
        View root = inflater.inflate(R.layout.item_invoice, parent, false);
        // The view is attached by hand only when asked; with a null parent and true, addView
        // throws a NullPointerException. RecyclerView adapters pass false because RecyclerView
        // adds rows itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return new InvoiceItemBinding((CardView) root, root.requireViewById(R.id.imageViewThumbnail),
                root.requireViewById(R.id.textViewVendor), root.requireViewById(R.id.textViewDate),
                root.requireViewById(R.id.textViewTotal));
    }

    @Override
    public CardView getRoot() {
        return itemContainer;
    }
}
