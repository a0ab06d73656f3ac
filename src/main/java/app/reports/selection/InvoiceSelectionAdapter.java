/*
 * Binds each invoice card by building a click listener for the item at that position. It then
 * starts the rest of the binding as a coroutine, passing the adapter itself as the scope.
 */
package app.reports.selection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.category.listeners.CategoryItemClickListener;
import app.items.BindingViewHolder;
import app.items.ItemAdapter;

import coroutines.CoroutineContexts;

import receipts.scanner.receiptscanner.databinding.InvoiceItemBinding;

import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages;

/**
 * Invoice cards of the report selection screen; a click toggles the card's selection.
 */
public final class InvoiceSelectionAdapter extends ItemAdapter {

    public InvoiceSelectionAdapter() {
        // The inflater function receives untyped arguments and casts them to the types
        // InvoiceItemBinding.inflate expects.
        super((inflater, parent, attach) -> InvoiceItemBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attach));
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        // A new listener is made on every bind, so it always holds the item currently at this
        // position.
        CategoryItemClickListener listener = new CategoryItemClickListener((InvoiceWithItemsCategoryImages) getItem(position), this, holder);
        // The card is filled asynchronously, so it may still show old content for a moment after
        // binding.
        CoroutineContexts.launch(this, null, new InvoiceCardBindLambda(this, position, holder, listener, null), 3);
    }
}
