/*
 * Binds one item_category row, a card with a thumbnail and a name. inflate creates it against the
 * parent, optionally adds it, and finds both children by id.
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

/** View binding of layout item_category. */
public final class ItemCategoryBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageView ivThumbnail;
    public final TextView tvName;

    public ItemCategoryBinding(CardView rootView, ImageView ivThumbnail, TextView tvName) {
        this.rootView = rootView;
        this.ivThumbnail = ivThumbnail;
        this.tvName = tvName;
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching is decided below.
        View root = inflater.inflate(R.layout.item_category, parent, false);
        // Pass false from a RecyclerView adapter, since RecyclerView adds the row itself and a
        // second add would fail because the view already has a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCategoryBinding((CardView) root, root.requireViewById(R.id.ivThumbnail),
                root.requireViewById(R.id.tvName));
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
