/*
 * One OnClickListener class serves two buttons of the saved invoices screen, choosing the action
 * by the int given at construction and passing the activity and clicked view to its static
 * handlers.
 */
package savedinvoices;

import android.view.View;

import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity;

/** Saved invoices screen buttons: 0 back, any other value opens the search screen. */
public final class SavedInvoiceClickListener implements View.OnClickListener {
    private final SavedInvoiceActivity activity;
    private final int action;

    public SavedInvoiceClickListener(SavedInvoiceActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            SavedInvoiceActivity.handleBackClick(activity, view);
        } else {
            SavedInvoiceActivity.openSearch(activity, view);
        }
    }
}
