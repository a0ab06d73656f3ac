/*
 * Handles a click for NewInvoiceOptionsActivity by action code: 0 runs the activity's back
 * handling, 1 opens ManualCreateActivity, and any other value launches a TrialCheckCoroutine in
 * the activity's lifecycle scope.
 */
package app.invoice;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineContexts;

import receipts.scanner.receiptscanner.ui.invoice.NewInvoiceOptionsActivity;
import receipts.scanner.receiptscanner.ui.invoice.manual.ManualCreateActivity;

public final class InvoiceOptionsClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; the clicked view is ignored and only this code picks the
     * branch.
     */
    public final int action;
    public final NewInvoiceOptionsActivity activity;

    public InvoiceOptionsClickListener(NewInvoiceOptionsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // checkNotNullParameter throws if activity is null, before any branch acts.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.handleOnBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The new activity is started from this activity, which also serves as the
                // Intent's context; no extras are added.
                this.activity.startActivity(new Intent(this.activity, ManualCreateActivity.class));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The coroutine is launched in the activity's lifecycleScope. null and 3 are
                // passed as they stand.
                CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, new TrialCheckCoroutine(this.activity, null), 3);
                return;
            }
        }
    }
}
