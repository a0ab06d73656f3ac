package app.category.listeners;

import com.rkgroup.base.basemodule.activity.BaseActivity3;

import java.util.List;

import core.Done;
import flows.Collector;
import suspending.Resumable;

import receipts.scanner.receiptscanner.ui.category.CategoriesActivity;

/**
 * Pushes each emitted list into the categories adapter. The value must be a List.
 */
public final class CategoryListUpdater implements Collector {
    public final int index;
    public final CategoriesActivity activity;

    @Override
    public final Object emit(Object value, Resumable continuation) {
        int index = this.index;
        Done done = Done.INSTANCE;
        // Both branches make the same call and always return Done.INSTANCE.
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

    public final Object update(List list, Resumable continuation) {
        Done done = Done.INSTANCE;
        int index = this.index;
        BaseActivity3 activity = this.activity;
        switch (index) {
            case 0:
                {
                    ((CategoriesAdapter) activity.getAdapter()).setItems(list);
                    ((CategoriesAdapter) activity.getAdapter()).filterable.notifyChanged();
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
