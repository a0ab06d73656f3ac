/*
 * Holds typed references to one item_pdf_page view, a card and its page image.
 */
package receipts.scanner.receiptscanner.databinding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_pdf_page. */
public final class ItemPdfPageBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageView image;

    /**
     * The ivPage argument is stored as the field image.
     */
    public ItemPdfPageBinding(CardView rootView, ImageView ivPage) {
        this.rootView = rootView;
        this.image = ivPage;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
