/*
 * Binds the activity_splash layout, which exposes only its ConstraintLayout root. inflate builds
 * it with no parent for the caller to set as content.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import receipts.scanner.receiptscanner.R;

/** View binding of layout activity_splash. */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public SplashBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // Casting the inflated root throws ClassCastException if the layout's top view is not a
        // ConstraintLayout.
        return new SplashBinding((ConstraintLayout) root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
