/*
 * Inflates the camera screen layout from a LayoutInflater and builds its binding object, stopping
 * with an exception if an expected child view is absent. The shared instance is used as a
 * Transform: apply takes the inflater and returns the binding. Lookups run in a fixed nested
 * order. The id variable is updated before each lookup, so the exception for the first missing
 * view names that view's resource. The constructor gives the base class the binding class and the
 * name and signature of its inflate method.
 */
package app.camera2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import receipts.scanner.receiptscanner.databinding.ActivityCameraBinding;

import app.functions.Transform;

import references.BindingInflaterBase;

import receipts.scanner.receiptscanner.R;
import androidx.viewbinding.ViewBindings;

public final class CameraActivityBindingFactory extends BindingInflaterBase implements Transform {
    /**
     * A single shared instance is enough because apply keeps no state between calls.
     */
    public static final CameraActivityBindingFactory instance = new CameraActivityBindingFactory();

    @Override
    public final Object apply(Object input) {
        // The input must be a LayoutInflater; any other type throws ClassCastException before the
        // null check runs.
        LayoutInflater inflater = (LayoutInflater) input;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is inflated with no parent and attachToRoot false, so v is the layout root
        // itself, which is later cast to ConstraintLayout.
        View v = inflater.inflate(R.layout.activity_camera, null, false);

        // Holds the id of the view being looked up, for the error message
        int id = R.id.adContainer;

        // Each lookup searches v's children by id and returns null when the view is absent, which
        // skips the rest of the nesting and falls through to the exception.
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(v, R.id.adContainer);

        if (adContainer != null) {
            id = R.id.btnAddImage;
            ImageView btnAddImage = (ImageView) ViewBindings.findChildViewById(v, R.id.btnAddImage);

            if (btnAddImage != null) {
                id = R.id.btnAllow;
                Button btnAllow = (Button) ViewBindings.findChildViewById(v, R.id.btnAllow);

                if (btnAllow != null) {
                    id = R.id.btnBack;
                    ImageView btnBack = (ImageView) ViewBindings.findChildViewById(v, R.id.btnBack);

                    if (btnBack != null) {
                        id = R.id.btnCapture;
                        ImageView btnCapture = (ImageView) ViewBindings.findChildViewById(v, R.id.btnCapture);

                        if (btnCapture != null) {
                            id = R.id.btnFlash;
                            ImageView btnFlash = (ImageView) ViewBindings.findChildViewById(v, R.id.btnFlash);

                            if (btnFlash != null) {
                                id = R.id.cameraPreview;
                                PreviewView cameraPreview = (PreviewView) ViewBindings.findChildViewById(v, R.id.cameraPreview);

                                if (cameraPreview != null) {
                                    id = R.id.layControls;
                                    ConstraintLayout layControls = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.layControls);

                                    if (layControls != null) {
                                        id = R.id.layPermission;
                                        LinearLayout layPermission = (LinearLayout) ViewBindings.findChildViewById(v, R.id.layPermission);

                                        if (layPermission != null) {
                                            id = R.id.progress;
                                            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(v, R.id.progress);

                                            if (progress != null) {
                                                // The argument order must match the binding
                                                // constructor. The root cast assumes the layout's
                                                // root element is a ConstraintLayout.
                                                return new ActivityCameraBinding((ConstraintLayout) v, adContainer, btnAddImage, btnAllow, btnBack, btnCapture, btnFlash, cameraPreview, layPermission, progress);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null, and id then holds that view's id. For
        // example, if btnFlash is missing, id was set to R.id.btnFlash just before its lookup, so
        // the message ends with btnFlash's resource name.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes the binding class to the base, with the name and signature of its
     * inflate(LayoutInflater) method.
     */
    public CameraActivityBindingFactory() {
        super(1, ActivityCameraBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lreceipts/scanner/receiptscanner/databinding/ActivityCameraBinding;");
    }
}
