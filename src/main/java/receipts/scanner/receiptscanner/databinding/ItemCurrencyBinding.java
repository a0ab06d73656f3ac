/*
 * Holds typed references to an item_currency row: a ConstraintLayout root, a card, a flag image
 * and country, code, name and sign texts. They are supplied only through the constructor.
 */
package receipts.scanner.receiptscanner.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of layout item_currency. */
public final class ItemCurrencyBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * card is a separate view from root. getRoot returns the ConstraintLayout, not this card, so
     * clicks set on the root cover more than the card.
     */
    public final CardView card;
    public final ShapeableImageView ivThumbnail;
    public final TextView tvCountry;
    public final TextView tvCurrencyCode;
    public final TextView tvCurrencyName;
    public final TextView tvSign;

    /**
     * Arguments are stored under the same names, so argument order at the call site decides which
     * text shows which value.
     */
    public ItemCurrencyBinding(ConstraintLayout root, CardView card, ShapeableImageView ivThumbnail,
            TextView tvCountry, TextView tvCurrencyCode, TextView tvCurrencyName, TextView tvSign) {
        this.root = root;
        this.card = card;
        this.ivThumbnail = ivThumbnail;
        this.tvCountry = tvCountry;
        this.tvCurrencyCode = tvCurrencyCode;
        this.tvCurrencyName = tvCurrencyName;
        this.tvSign = tvSign;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
