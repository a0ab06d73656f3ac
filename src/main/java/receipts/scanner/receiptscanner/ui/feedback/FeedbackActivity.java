/*
 * Feedback screen with a toolbar whose up button acts as back, seven option cards that each get
 * their own OptionCardClickListener, and a submit button. Opening it logs a "feedback_screen" open
 * event.
 */
package receipts.scanner.receiptscanner.ui.feedback;

import android.os.Bundle;
import android.view.MenuItem;

import analytics.AnalyticsProvider;

import androidx.cardview.widget.CardView;

import clicks.NavigationClickListener;

import kotlin.jvm.internal.Intrinsics;
import com.rkgroup.base.basemodule.activity.BaseActivity1;

import receipts.scanner.receiptscanner.databinding.FeedbackBinding;

import feedback.FeedbackBindingInflater;
import feedback.OptionCardClickListener;

import analytics.AnalyticsLogger;

import receipts.scanner.receiptscanner.R;

import androidx.appcompat.app.ActionBar;

public final class FeedbackActivity extends BaseActivity1<FeedbackBinding> {
    public static final int defaultCode = 0;

    public FeedbackActivity() {
        super(FeedbackBindingInflater.INSTANCE);
    }

    /**
     * Builds a new array on each call, with the seven cards always in the order cvOption1 to
     * cvOption7.
     */
    public final CardView[] getOptionCards() {
        return new CardView[]{getBinding().cvOption1, getBinding().cvOption2, getBinding().cvOption3, getBinding().cvOption4, getBinding().cvOption5, getBinding().cvOption6, getBinding().cvOption7};
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(getBinding().toolbar);
        setTitle(R.string.feedback);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        for (CardView cardView : getOptionCards()) {
            // Each card gets a separate listener instance, all built with the same argument 0, so
            // the card's index is not passed to the listener from here.
            cardView.setOnClickListener(new OptionCardClickListener(0));
        }
        getBinding().btnSubmit.setOnClickListener(new NavigationClickListener(4, this));
        AnalyticsLogger.logEvent("action", "open", AnalyticsProvider.getAnalytics(), "feedback_screen");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow is treated like a back press, and the item is still passed on to super
            // afterwards.
            handleOnBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
