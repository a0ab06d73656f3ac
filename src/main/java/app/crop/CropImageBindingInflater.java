/*
 * Inflates the crop screen layout from a LayoutInflater and gathers its child views into an
 * ActivityCropImageBinding. apply looks up each required child by ID in a fixed order and builds
 * the binding only after every lookup has returned a view. The first lookup that comes back null
 * stops the chain and ends in an exception naming that view's resource. apply keeps nothing in
 * fields between calls, so the single INSTANCE can be reused for every inflation.
 */
package app.crop;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import me.pqpo.smartcropperlib.view.CropImageView;

import references.BindingInflaterBase;
import app.functions.Transform;

import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.databinding.ActivityCropImageBinding;
import androidx.viewbinding.ViewBindings;

public final class CropImageBindingInflater extends BindingInflaterBase implements Transform {
    public static final CropImageBindingInflater INSTANCE = new CropImageBindingInflater();

    @Override
    public final Object apply(Object input) {
        LayoutInflater layoutInflater = (LayoutInflater) input;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with no parent and not attached, so the root stands alone. It is
        // later cast to ConstraintLayout as the binding's root, which throws ClassCastException if
        // the layout's top view is of another type.
        View root = layoutInflater.inflate(R.layout.activity_crop_image, null, false);
        // id always holds the ID being looked up, so the exception below names the first view that
        // is missing rather than a later one.
        int id = R.id.adContainer;
        // findChildViewById returns null when no view below root has the ID. Each cast assumes the
        // layout declares that view with the matching class.
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.adContainer);
        if (adContainer != null) {
            id = R.id.btnFlip;
            CardView btnFlip = (CardView) ViewBindings.findChildViewById(root, R.id.btnFlip);
            if (btnFlip != null) {
                id = R.id.btnRotate;
                CardView btnRotate = (CardView) ViewBindings.findChildViewById(root, R.id.btnRotate);
                if (btnRotate != null) {
                    id = R.id.cropView;
                    CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(root, R.id.cropView);
                    if (cropImageView != null) {
                        id = R.id.linearLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout);
                        if (linearLayout != null) {
                            id = R.id.loader;
                            ConstraintLayout loader = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.loader);
                            if (loader != null) {
                                id = R.id.progress;
                                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress);
                                if (progress != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.tvLoaderMsg;
                                        TextView tvLoaderMsg = (TextView) ViewBindings.findChildViewById(root, R.id.tvLoaderMsg);
                                        if (tvLoaderMsg != null) {
                                            // linearLayout must exist for this line to be reached,
                                            // but it is not passed in. The binding takes the root
                                            // plus the other eight views.
                                            return new ActivityCropImageBinding((ConstraintLayout) root, adContainer, btnFlip, btnRotate, cropImageView, loader, progress, toolbar, tvLoaderMsg);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup failed. For example, if btnRotate is missing, id
        // is still R.id.btnRotate, and getResourceName gives its full package:type/entry name for
        // the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes 1, the binding class, and the name and JVM descriptor of the binding's static inflate
     * method to the base class.
     */
    public CropImageBindingInflater() {
        super(1, ActivityCropImageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityCropImageBinding;");
    }
}
