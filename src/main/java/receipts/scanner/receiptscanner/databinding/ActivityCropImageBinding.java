/*
 * Holds the views of the image-cropping screen: the root, ad container, flip and rotate cards, the
 * SmartCropper crop view, a loader layout with its progress bar and message text, and the toolbar.
 */
package receipts.scanner.receiptscanner.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.pqpo.smartcropperlib.view.CropImageView;

/** View binding of layout activity_crop_image. */
public final class ActivityCropImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final CardView btnFlip;
    public final CardView btnRotate;
    /**
     * cropView and cropImageView point at one CropImageView, assigned together from the cropView
     * argument.
     */
    public final CropImageView cropView;
    public final CropImageView cropImageView;
    public final ConstraintLayout loader;
    public final ProgressBar progress;
    public final Toolbar toolbar;
    /**
     * statusText is the loader's message text, taken from the tvLoaderMsg argument, so the field
     * name differs from the argument name.
     */
    public final TextView statusText;

    public ActivityCropImageBinding(ConstraintLayout rootView, FrameLayout adContainer, CardView btnFlip,
            CardView btnRotate, CropImageView cropView, ConstraintLayout loader, ProgressBar progress,
            Toolbar toolbar, TextView tvLoaderMsg) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnFlip = btnFlip;
        this.btnRotate = btnRotate;
        this.cropView = this.cropImageView = cropView;
        this.loader = loader;
        this.progress = progress;
        this.toolbar = toolbar;
        this.statusText = tvLoaderMsg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
