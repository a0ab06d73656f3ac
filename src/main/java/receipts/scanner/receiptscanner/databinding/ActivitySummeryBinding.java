/*
 * Gives typed access to the views of the activity_summery layout, sparing callers repeated id
 * lookups. The static inflate builds the layout with no parent and finds each child by id. It
 * passes the views to the constructor in parameter order. getRoot hands back the top
 * ConstraintLayout, which the caller then sets as its content.
 */
package receipts.scanner.receiptscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.anychart.AnyChartView;

import receipts.scanner.receiptscanner.R;

/** View binding of layout activity_summery. */
public final class ActivitySummeryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final Button button;
    /**
     * emptyViews and dataViews are two separate containers, so a caller can show one and hide the
     * other depending on whether there is data.
     */
    public final LinearLayout emptyViews;
    public final LinearLayout dataViews;
    public final AnyChartView lineChart;
    public final AnyChartView pieChart;

    public ActivitySummeryBinding(ConstraintLayout rootView, Toolbar toolbar, Button button,
            LinearLayout emptyViews, LinearLayout dataViews, AnyChartView lineChart, AnyChartView pieChart) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.button = button;
        this.emptyViews = emptyViews;
        this.dataViews = dataViews;
        this.lineChart = lineChart;
        this.pieChart = pieChart;
    }

    public static ActivitySummeryBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_summery, null, false);
        // requireViewById throws IllegalArgumentException for an absent id, and the cast fails if
        // the top view is not a ConstraintLayout, so a layout mismatch shows up here.
        return new ActivitySummeryBinding((ConstraintLayout) root, root.requireViewById(R.id.toolbar),
                root.requireViewById(R.id.button), root.requireViewById(R.id.emptyViews),
                root.requireViewById(R.id.dataViews), root.requireViewById(R.id.lineChart),
                root.requireViewById(R.id.pieChart));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
