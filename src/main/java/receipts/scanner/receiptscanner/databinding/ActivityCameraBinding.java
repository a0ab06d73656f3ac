/*
 * Holds the ten views of the camera screen, each passed to the constructor and stored in a final
 * field of the same name, with getRoot returning the ConstraintLayout root. Callers reach the
 * preview, the capture, flash, add-image and back buttons, the permission panel with its allow
 * button, the progress bar and the ad container through these fields instead of looking views up.
 */
package receipts.scanner.receiptscanner.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_camera. */
public final class ActivityCameraBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView btnAddImage;
    public final Button btnAllow;
    public final ImageView btnBack;
    public final ImageView btnCapture;
    public final ImageView btnFlash;
    /**
     * cameraPreview is a CameraX PreviewView, the surface a camera preview use case is bound to.
     */
    public final PreviewView cameraPreview;
    public final LinearLayout layPermission;
    public final ProgressBar progress;

    public ActivityCameraBinding(ConstraintLayout rootView, FrameLayout adContainer, ImageView btnAddImage,
            Button btnAllow, ImageView btnBack, ImageView btnCapture, ImageView btnFlash,
            PreviewView cameraPreview, LinearLayout layPermission, ProgressBar progress) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnAddImage = btnAddImage;
        this.btnAllow = btnAllow;
        this.btnBack = btnBack;
        this.btnCapture = btnCapture;
        this.btnFlash = btnFlash;
        this.cameraPreview = cameraPreview;
        this.layPermission = layPermission;
        this.progress = progress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
