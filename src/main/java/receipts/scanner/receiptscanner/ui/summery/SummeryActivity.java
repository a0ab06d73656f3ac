/*
 * Summary screen with a toolbar titled from R.string.summery and up navigation. onCreate launches
 * the screen setup in the lifecycle scope, attaches a click listener to the binding's button,
 * calls showAd on open and logs an analytics event. Back presses go through showAd with a runner
 * instead of the default handling.
 */
package receipts.scanner.receiptscanner.ui.summery;

import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import ads.AdHelperKt;
import analytics.AnalyticsProvider;
import app.category.listeners.FinishActionRunner;
import receipts.scanner.receiptscanner.databinding.ActivitySummeryBinding;
import coroutines.CoroutineContexts;
import analytics.AnalyticsLogger;
import app.summery.SummeryInflater;
import app.summery.SummeryScreenSetup;
import clicks.NavigationClickListener;


import receipts.scanner.receiptscanner.R;

public final class SummeryActivity extends Hilt_SummeryActivity<ActivitySummeryBinding, SummeryViewModel> {

    public SummeryActivity() {
        // The inflater creates the ActivitySummeryBinding returned by getBinding().
        super(SummeryInflater.INSTANCE);
    }


    @Override
    public final void handleOnBackPressed() {
        // Super is not called, so leaving the screen depends on what showAd and the runner do.
        AdHelperKt.showAd(this, new FinishActionRunner(15, this), 4);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(getBinding().toolbar);
        setTitle(R.string.summery);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Runs in the lifecycle scope, so the setup is cancelled when the activity is destroyed.
        CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                new SummeryScreenSetup(this, null), 3);

        getBinding().button.setOnClickListener(new NavigationClickListener(9, this));

        // Passes null where the back handler passes a runner, so nothing extra is queued after
        // this ad call.
        AdHelperKt.showAd(this, null, 6);

        AnalyticsLogger.logEvent("action", "open", AnalyticsProvider.getAnalytics(), "summery_screen");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow is routed through onBackPressed; the item is still passed to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Constant value 0.
     */
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }
}
