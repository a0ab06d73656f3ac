/*
 * Gives typed access to the activity_feedback layout: a toolbar, seven option cards and a submit
 * button. inflate builds the layout with no parent and looks up each view by id. It passes them to
 * the constructor in the same order as its parameters. getRoot returns the ConstraintLayout for
 * the caller to set as content.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import receipts.scanner.receiptscanner.R;

/** View binding of layout activity_feedback. */
public final class FeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final CardView cvOption1;
    public final CardView cvOption2;
    public final CardView cvOption3;
    public final CardView cvOption4;
    public final CardView cvOption5;
    public final CardView cvOption6;
    public final CardView cvOption7;
    public final Button btnSubmit;

    /**
     * The seven cards arrive positionally, so cvOption1 through cvOption7 depend on the argument
     * order at the call site, not on the view type.
     */
    public FeedbackBinding(ConstraintLayout rootView, Toolbar toolbar, CardView cvOption1, CardView cvOption2,
            CardView cvOption3, CardView cvOption4, CardView cvOption5, CardView cvOption6,
            CardView cvOption7, Button btnSubmit) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.cvOption1 = cvOption1;
        this.cvOption2 = cvOption2;
        this.cvOption3 = cvOption3;
        this.cvOption4 = cvOption4;
        this.cvOption5 = cvOption5;
        this.cvOption6 = cvOption6;
        this.cvOption7 = cvOption7;
        this.btnSubmit = btnSubmit;
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_feedback, null, false);
        // Every lookup uses requireViewById, so a renamed or removed id throws
        // IllegalArgumentException during inflate instead of leaving a null field.
        return new FeedbackBinding((ConstraintLayout) root, root.requireViewById(R.id.toolbar),
                root.requireViewById(R.id.cvOption1), root.requireViewById(R.id.cvOption2),
                root.requireViewById(R.id.cvOption3), root.requireViewById(R.id.cvOption4),
                root.requireViewById(R.id.cvOption5), root.requireViewById(R.id.cvOption6),
                root.requireViewById(R.id.cvOption7), root.requireViewById(R.id.btnSubmit));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
