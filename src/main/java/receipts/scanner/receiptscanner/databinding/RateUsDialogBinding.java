/*
 * Holds typed references to the dialog_rate_us layout, keeping only its root and rating bar.
 */
package receipts.scanner.receiptscanner.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.willy.ratingbar.RotationRatingBar;

/** View binding of layout dialog_rate_us. */
public final class RateUsDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RotationRatingBar ratingBar;

    /**
     * The ad container and both buttons are accepted but not stored; callers needing them must
     * keep their own references.
     */
    public RateUsDialogBinding(FrameLayout rootView, FrameLayout adContainer, AppCompatButton btnNegative,
            AppCompatButton btnPositive, RotationRatingBar ratingBar) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
