/*
 * One click listener serves two buttons of the add-items screen, chosen by action. Action 0 hands
 * the click to the activity's back handling, and any other value opens the item dialog with
 * position -1 and a null item.
 */
package app.invoice.items;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemsActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final AddItemsActivity activity;

    public ActionClickListener(AddItemsActivity addItemsActivity, int action) {
        this.action = action;
        this.activity = addItemsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Throws NullPointerException if the captured activity is null, before the
                // activity is used.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.handleOnBackPressed();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.showItemDialog(-1, null);
                return;
            }
        }
    }
}
