/*
 * Long-pressing a category row opens the category dialog for that row's category, but only when
 * the adapter has a long-click listener. The listener is cast to CategoriesActivity, so only that
 * activity may be registered as the adapter's long-click listener.
 */
package app.category.listeners;

import android.view.View;

import app.items.BindingViewHolder;
import app.items.OnItemLongClickListener;

import receipts.scanner.database.entity.InvoiceCategory;
import receipts.scanner.receiptscanner.ui.category.CategoriesActivity;

public final class CategoryLongClickListener implements View.OnLongClickListener {
    public final CategoriesAdapter adapter;
    public final BindingViewHolder holder;
    public final InvoiceCategory category;

    @Override
    public final boolean onLongClick(View view) {
        CategoriesAdapter adapter = this.adapter;
        BindingViewHolder holder = this.holder;
        InvoiceCategory category = this.category;
        OnItemLongClickListener longClickListener = adapter.longClickListener;
        if (longClickListener != null) {
            holder.getBindingAdapterPosition();
            // The long-click listener is the hosting activity; open the dialog for this category
            ((CategoriesActivity) longClickListener).onAddClicked(category);
        }
        // Returning true even with no listener consumes the long press, so no ordinary click
        // follows it.
        return true;
    }

    public CategoryLongClickListener(CategoriesAdapter adapter, BindingViewHolder holder, InvoiceCategory category) {
        this.adapter = adapter;
        this.holder = holder;
        this.category = category;
    }
}
