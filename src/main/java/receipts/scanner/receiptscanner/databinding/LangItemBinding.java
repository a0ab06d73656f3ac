/*
 * Holds typed references to one lang_item row: a card with a flag image, a selection marker and
 * the language name.
 */
package receipts.scanner.receiptscanner.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of layout lang_item. */
public final class LangItemBinding implements ViewBinding {
    public final CardView rootView;
    public final ShapeableImageView ivFlag;
    /**
     * ivSelected is a separate image from the flag, so marking the chosen row only needs a change
     * to this view.
     */
    public final ImageView ivSelected;
    public final TextView tvLangName;

    public LangItemBinding(CardView rootView, ShapeableImageView ivFlag, ImageView ivSelected,
            TextView tvLangName) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.ivSelected = ivSelected;
        this.tvLangName = tvLangName;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
