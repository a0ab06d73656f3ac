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

/**
 * Builds the crop screen binding from a LayoutInflater, failing fast when the layout lacks any
 * view the binding needs.
 */
public final class CropImageBindingInflater extends BindingInflaterBase implements Transform {
    public static final CropImageBindingInflater INSTANCE = new CropImageBindingInflater();

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException when apply gets anything other than a LayoutInflater.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The root is not attached to a parent here; the caller attaches it, and it is cast to
        // ConstraintLayout when the binding is built.
        View inflate = layoutInflater.inflate(R.layout.activity_crop_image, null, false);
        // i always holds the ID being looked up, so the exception below names the first view that
        // is missing rather than a later one.
        int i = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adContainer);
        if (frameLayout != null) {
            i = R.id.btnFlip;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.btnFlip);
            if (cardView != null) {
                i = R.id.btnRotate;
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.btnRotate);
                if (cardView2 != null) {
                    i = R.id.cropView;
                    CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(inflate, R.id.cropView);
                    if (cropImageView != null) {
                        // linearLayout is checked for presence like the others, so a layout
                        // without it fails even though the binding never receives it.
                        i = R.id.linearLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout);
                        if (linearLayout != null) {
                            i = R.id.loader;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.loader);
                            if (constraintLayout != null) {
                                i = R.id.progress;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress);
                                if (progressBar != null) {
                                    i = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (toolbar != null) {
                                        i = R.id.tvLoaderMsg;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLoaderMsg);
                                        if (textView != null) {
                                            return new ActivityCropImageBinding((ConstraintLayout) inflate, frameLayout, cardView, cardView2, cropImageView, constraintLayout, progressBar, toolbar, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into a readable
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CropImageBindingInflater() {
        // The string is the JVM descriptor of a method taking a LayoutInflater and returning
        // ActivityCropImageBinding.
        super(1, ActivityCropImageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityCropImageBinding;");
    }
}
