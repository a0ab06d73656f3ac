/*
 * Collects lists emitted by a flow and hands them to the categories screen's adapter. emit passes
 * each value to update. For index 0, update also calls notifyDataSetChanged so the whole list
 * redraws; other indexes only set the items. The collector never suspends and always returns
 * Unit.INSTANCE.
 */
package app.category.listeners;

import com.rkgroup.base.basemodule.activity.BaseActivity3;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import receipts.scanner.receiptscanner.ui.category.CategoriesActivity;

public final class CategoryListUpdater implements FlowCollector {
    public final int index;
    public final CategoriesActivity activity;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int index = this.index;
        Unit done = Unit.INSTANCE;
        // Both branches make the same call and always return Unit.INSTANCE.
        switch (index) {
            case 0:
                {
                    update((List) value, continuation);
                    return done;
                }
            default:
                {
                    update((List) value, continuation);
                    return done;
                }
        }
    }

    /**
     * The adapter is fetched and cast to CategoriesAdapter on every call, so the activity must
     * hold that adapter before the first emission.
     */
    public final Object update(List list, Continuation continuation) {
        Unit done = Unit.INSTANCE;
        int index = this.index;
        BaseActivity3 activity = this.activity;
        switch (index) {
            case 0:
                {
                    ((CategoriesAdapter) activity.getAdapter()).setItems(list);
                    ((CategoriesAdapter) activity.getAdapter()).notifyDataSetChanged();
                    return done;
                }
            default:
                {
                    ((CategoriesAdapter) activity.getAdapter()).setItems(list);
                    return done;
                }
        }
    }

    public CategoryListUpdater(CategoriesActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
