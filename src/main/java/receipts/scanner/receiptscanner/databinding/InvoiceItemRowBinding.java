/*
 * Binds one row of the item_receipt_item layout, a card with title, quantity and price texts.
 * inflate builds it against the parent and optionally adds it. It then finds the three texts by id
 * and hands them to the constructor.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import receipts.scanner.receiptscanner.R;

/** View binding of layout item_receipt_item. */
public final class InvoiceItemRowBinding implements ViewBinding {
    public final CardView rootView;
    public final TextView tvTitle;
    public final TextView tvQuantity;
    public final TextView tvPrice;

    public InvoiceItemRowBinding(CardView rootView, TextView tvTitle, TextView tvQuantity, TextView tvPrice) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvQuantity = tvQuantity;
        this.tvPrice = tvPrice;
    }

    public static InvoiceItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent so layout params match the parent's type, but not attached
        // here.
        View root = inflater.inflate(R.layout.item_receipt_item, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return new InvoiceItemRowBinding((CardView) root, root.requireViewById(R.id.tvTitle),
                root.requireViewById(R.id.tvQuantity), root.requireViewById(R.id.tvPrice));
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
