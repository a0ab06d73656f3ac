/*
 * Handles clicks on the categories screen toolbar. Action 0 opens the category dialog with a null
 * category, meaning a new one; any other action runs the screen's back handling.
 */
package app.category.listeners;

import android.view.View;

import receipts.scanner.receiptscanner.ui.category.CategoriesActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Only 0 is treated specially; every other value, such as 1, means back.
     */
    public final int action;
    public final CategoriesActivity activity;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CategoriesActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    activity.onAddClicked(null);
                    return;
                }
            default:
                {
                    activity.handleOnBackPressed();
                    return;
                }
        }
    }

    public ToolbarClickListener(CategoriesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
