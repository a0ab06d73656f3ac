/*
 * Holds a reference only to the small_image_item root, a ConstraintLayout.
 */
package receipts.scanner.receiptscanner.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout small_image_item. */
public final class SmallImageItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The remove button, thumbnail and name are accepted but not kept; callers reach them some
     * other way.
     */
    public SmallImageItemBinding(ConstraintLayout rootView, ImageButton btnRemove, ImageView ivThumbnail,
            TextView tvName) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
