/*
 * One listener class serves two buttons, told apart by the action given at construction. Creating
 * the report runs as a coroutine in the activity's lifecycle scope, so it does not block the
 * click.
 */
package invoiceselection;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.reports.selection.CreateReportLambda;

import coroutines.CoroutineContexts;

import receipts.scanner.receiptscanner.ui.reports.selection.InvoiceSelectionActivity;

/**
 * Buttons of the selection screen: action 0 creates the report from the selected invoices, any other
 * goes back.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final InvoiceSelectionActivity activity;
    public final int action;

    public SelectionClickListener(InvoiceSelectionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            // The coroutine is tied to the activity's lifecycleScope and ends if the activity is
            // destroyed.
            CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new CreateReportLambda(activity, null), 3);
        } else {
            // Every nonzero action, negatives included, ends up here.
            activity.handleOnBackPressed();
        }
    }
}
