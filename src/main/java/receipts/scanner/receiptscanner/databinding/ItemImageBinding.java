/*
 * Holds typed references to an item_image view, a ConstraintLayout root with one preview
 * ImageView, supplied through the constructor.
 */
package receipts.scanner.receiptscanner.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_image. */
public final class ItemImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivPreview;

    public ItemImageBinding(ConstraintLayout rootView, ImageView ivPreview) {
        this.rootView = rootView;
        this.ivPreview = ivPreview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
