/*
 * Scroll listener that shrinks or extends a screen's floating action button depending on the
 * scroll direction. Movements no larger than threshold are ignored; otherwise the listener field
 * is cast to ActivityBoundCallback and its index picks the screen: 0 for categories, 1 for add
 * items, any other value for reports. A null listener turns every scroll into a no-op, and
 * scroll-state changes are ignored.
 */
package app.items;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.rkgroup.base.basemodule.activity.BaseActivity1;
import com.rkgroup.base.basemodule.activity.BaseActivity3;

import app.category.listeners.ActivityBoundCallback;

import receipts.scanner.receiptscanner.databinding.ActivityAddItemsBinding;
import receipts.scanner.receiptscanner.databinding.ActivityCategoriesBinding;
import receipts.scanner.receiptscanner.databinding.ActivityReportsBinding;


import receipts.scanner.receiptscanner.ui.category.CategoriesActivity;
import receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemsActivity;
import receipts.scanner.receiptscanner.ui.reports.ReportsActivity;

public final class ScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Must be an ActivityBoundCallback whose activity matches its index, or the casts below throw
     * ClassCastException.
     */
    public ScrollCallback listener;
    /**
     * Starts at 0, so any nonzero dy counts; the test is strict, so with 10 a dy of 12 shrinks,
     * -10 does nothing and -11 extends.
     */
    public int threshold;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (Math.abs(dy) > this.threshold) {
            // Positive dy shrinks the screen's button, negative dy extends it
            if (dy > 0) {
                ScrollCallback callback = this.listener;
                if (callback != null) {
                    ActivityBoundCallback boundCallback = (ActivityBoundCallback) callback;
                    int kind = boundCallback.index;
                    BaseActivity3 owner = boundCallback.activity;
                    // Same dispatch as the extend branch below, differing only in calling shrink.
                    switch (kind) {
                        case 0: {
                            BaseActivity1 activity = (CategoriesActivity) owner;
                            ((ActivityCategoriesBinding) activity.getBinding()).fab.shrink();
                            break;
                        }
                        case 1: {
                            BaseActivity1 activity = (AddItemsActivity) owner;
                            ((ActivityAddItemsBinding) activity.getBinding()).fab.shrink();
                            break;
                        }
                        // Any index other than 0 or 1 lands here and expects a ReportsActivity.
                        default: {
                            BaseActivity1 activity = (ReportsActivity) owner;
                            ((ActivityReportsBinding) activity.getBinding()).fab.shrink();
                            break;
                        }
                    }
                    // Returning here keeps a positive dy from also reaching the extend branch.
                    return;
                }
                return;
            }
            // Reached when dy is not positive; with a threshold of zero or more that means a
            // negative dy beyond it.
            ScrollCallback callback = this.listener;
            if (callback != null) {
                ActivityBoundCallback boundCallback = (ActivityBoundCallback) callback;
                int kind = boundCallback.index;
                BaseActivity3 owner = boundCallback.activity;
                switch (kind) {
                    case 0: {
                        BaseActivity1 activity = (CategoriesActivity) owner;
                        ((ActivityCategoriesBinding) activity.getBinding()).fab.extend();
                        break;
                    }
                    case 1: {
                        BaseActivity1 activity = (AddItemsActivity) owner;
                        ((ActivityAddItemsBinding) activity.getBinding()).fab.extend();
                        break;
                    }
                    default: {
                        BaseActivity1 activity = (ReportsActivity) owner;
                        ((ActivityReportsBinding) activity.getBinding()).fab.extend();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Only checks its argument; state changes do not affect the button.
     */
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }
}
