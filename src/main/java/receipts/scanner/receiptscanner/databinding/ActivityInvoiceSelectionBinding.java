/*
 * Binds the invoice-selection layout's views: inflate builds the view tree and looks up the five
 * child views by id, and the constructor keeps each in a final field beside the root. getRoot
 * returns that root for the caller to show.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import receipts.scanner.receiptscanner.R;

/** View binding of layout activity_invoice_selection. */
public final class ActivityInvoiceSelectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final ExtendedFloatingActionButton doneButton;
    public final LottieAnimationView emptyAnimation;
    public final RecyclerView recyclerView;

    public ActivityInvoiceSelectionBinding(ConstraintLayout rootView, FrameLayout adContainer,
            ImageView backButton, ExtendedFloatingActionButton doneButton, LottieAnimationView emptyAnimation,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.emptyAnimation = emptyAnimation;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot to its own
     * hierarchy, for example through setContentView.
     */
    public static ActivityInvoiceSelectionBinding inflate(LayoutInflater inflater) {
        // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
        // with ClassCastException.
        View root = inflater.inflate(R.layout.activity_invoice_selection, null, false);
        // requireViewById throws IllegalArgumentException when an id is missing, so a layout
        // lacking one of these five views fails during inflation rather than leaving a null field.
        return new ActivityInvoiceSelectionBinding((ConstraintLayout) root,
                root.requireViewById(R.id.adContainer), root.requireViewById(R.id.backButton),
                root.requireViewById(R.id.doneButton), root.requireViewById(R.id.emptyAnimation),
                root.requireViewById(R.id.recyclerView));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
