/*
 * Handles the save button of the item dialog on the add-items screen. onClick reads and trims the
 * title, price and quantity fields, marks the first empty one with an error and stops. Otherwise
 * it hides the keyboard, closes the dialog and computes the unit price and total. It then either
 * updates the item it was built with, logging an edit event and refreshing that row, or creates a
 * new InvoiceItem. A new item is appended to the adapter's list, logged as an add event and
 * reported as inserted at the last row.
 */
package app.invoice.items;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsProvider;
import androidx.appcompat.app.AlertDialog;
import app.text.NumberPatterns;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.support.Extensions;

import receipts.scanner.database.entity.InvoiceItem;
import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.databinding.DialogAddItemBinding;
import receipts.scanner.receiptscanner.ui.invoice.manual.items.AddItemsActivity;

public final class SaveItemListener implements View.OnClickListener {
    public final AddItemsActivity activity;
    public final DialogAddItemBinding dialogBinding;
    public final AlertDialog dialog;
    /**
     * The item being edited, or null when a new one is to be created.
     */
    public final InvoiceItem item;
    /**
     * Index of the edited item in adapter.items, read only when item is non-null.
     */
    public final int position;

    public SaveItemListener(DialogAddItemBinding dialogAddItemBinding, AddItemsActivity addItemsActivity, AlertDialog dialog, InvoiceItem invoiceItem, int position) {
        this.dialogBinding = dialogAddItemBinding;
        this.activity = addItemsActivity;
        this.dialog = dialog;
        this.item = invoiceItem;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InvoiceItem invoiceItem;
        Double unitPrice;
        Unit unit;
        DialogAddItemBinding dialogAddItemBinding = this.dialogBinding;
        Intrinsics.checkNotNullParameter(dialogAddItemBinding, "$dialogBinding");
        AddItemsActivity addItemsActivity = this.activity;
        Intrinsics.checkNotNullParameter(addItemsActivity, "this$0");
        TextInputLayout titleLayout = dialogAddItemBinding.titleLayout;
        EditText titleEditText = titleLayout.getEditText();
        // A missing EditText makes String.valueOf return the text "null", so that field counts as
        // filled.
        String title = StringsKt.trim(String.valueOf(titleEditText != null ? titleEditText.getText() : null)).toString();
        TextInputLayout priceLayout = dialogAddItemBinding.priceLayout;
        EditText priceEditText = priceLayout.getEditText();
        String priceText = StringsKt.trim(String.valueOf(priceEditText != null ? priceEditText.getText() : null)).toString();
        TextInputLayout quantityLayout = dialogAddItemBinding.quantityLayout;
        EditText quantityEditText = quantityLayout.getEditText();
        String quantityText = StringsKt.trim(String.valueOf(quantityEditText != null ? quantityEditText.getText() : null)).toString();
        // Checks run in the order title, price, quantity. Only the first empty field gets an
        // error, and the early return keeps the dialog open.
        if (title.length() == 0) {
            titleLayout.setError(addItemsActivity.getString(R.string.invalid_input));
            return;
        }
        if (priceText.length() == 0) {
            priceLayout.setError(addItemsActivity.getString(R.string.invalid_price));
            return;
        }
        if (quantityText.length() == 0) {
            quantityLayout.setError(addItemsActivity.getString(R.string.invalid_quantity));
            return;
        }
        EditText editText = titleLayout.getEditText();
        if (editText != null) {
            Extensions.hideKeyboard(editText);
        }
        // Closed before any parsing. A quantity that Long.parseLong rejects throws
        // NumberFormatException after the dialog is gone, and no item is written.
        this.dialog.dismiss();
        double unitPriceValue = 0.0d;
        try {
            Regex decimal = NumberPatterns.DECIMAL;
            // Throws NullPointerException if DECIMAL is null.
            decimal.getClass();
            // A price that fails DECIMAL or parsing counts as 0 for the unit price and the total.
            if (decimal.toPattern().matcher(priceText).matches()) {
                unitPrice = Double.valueOf(Double.parseDouble(priceText));
            } else {
                unitPrice = null;
            }
        } catch (NumberFormatException unused) {
            unitPrice = null;
        }
        if (unitPrice != null) {
            unitPriceValue = unitPrice.doubleValue();
        }
        // If "2.50" passes DECIMAL and the quantity is "3", the total is 2.5 × 3 = 7.5. A price
        // that fails DECIMAL gives 0 × 3 = 0.
        double total = unitPriceValue * Long.parseLong(quantityText);
        InvoiceItem existingItem = this.item;
        if (existingItem == null) {
            invoiceItem = new InvoiceItem();
        } else {
            invoiceItem = existingItem;
        }
        invoiceItem.setTitle(title);
        // The same quantity text already parsed for the total, so this parse cannot throw.
        invoiceItem.setQuantity(Long.parseLong(quantityText));
        invoiceItem.setUnitPrice(unitPriceValue);
        invoiceItem.setPrice(total);
        if (existingItem != null) {
            FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("action", "Edit item");
            analytics.logEvent("add_item_screen", bundle);
            ItemsAdapter adapter = addItemsActivity.getAdapter();
            // Items from index 1 on sit one row further down, below the ad row.
            adapter.notifyItemRangeChanged(this.position > 0 && adapter.getItemCount() > adapter.items.size() ? this.position + 1 : this.position, 1, null);
            // unit is non-null only when an existing item was edited, so the block below runs only
            // for a new item.
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("action", "add new item");
            analytics.logEvent("add_item_screen", bundle);
            ItemsAdapter adapter = addItemsActivity.getAdapter();
            adapter.items.add(invoiceItem);
            // After the append, 4 items with no extra row give lastPosition 3. The count comes
            // from getItemCount, so an extra counted row raises it by one.
            int lastPosition = adapter.getItemCount() - 1;
            adapter.notifyItemRangeInserted(lastPosition, 1);
        }
    }
}
