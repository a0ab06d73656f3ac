/*
 * Click handler for ReportsActivity whose behavior is fixed by an action code given at
 * construction, so one class can serve more than one button. It either starts a
 * ReportsTrialChecker coroutine or sends the activity back.
 */
package app.ui.reports;

import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;

import coroutines.CoroutineContexts;

import receipts.scanner.receiptscanner.ui.reports.ReportsActivity;

public final class ReportsClickListener implements View.OnClickListener {
    public final int action;
    public final ReportsActivity activity;

    public ReportsClickListener(ReportsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 starts the activity's coroutine in its lifecycle scope; any other action navigates back.
        switch (this.action) {
            case 0:
                // The activity's lifecycle scope cancels this coroutine when the activity is
                // destroyed, so it cannot outlive the screen.
                CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, new ReportsTrialChecker(this.activity), 3);
                return;
            default:
                // Every action code other than 0 ends up here.
                this.activity.handleOnBackPressed();
                return;
        }
    }
}
