/*
 * Reacts only to a newly selected tab, passing its position to the activity's category loader;
 * leaving a tab or selecting the current tab again does nothing.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;

import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity;

/** Loads the invoices of the selected category tab (tab 0: all invoices). */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    private final SavedInvoiceActivity activity;

    public TabSelectionListener(SavedInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.loadInvoicesByCategory(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
