/*
 * Shows a list of invoice items and lets the user edit one, or enter a new one, through a
 * hand-bound dialog. onCreate wires the adapter, the back and add buttons and a list helper. It
 * fills the adapter from the lazily computed items value when that value is non-null, then
 * requests an ad and logs a screen-open event. Tapping a row reaches onItemClick, which opens
 * showItemDialog with the row position and item. Saving and cancelling are handed to
 * SaveItemListener and ClickHandler, which get the dialog binding. The adapter itself is created
 * in the base class's inject method.
 */
package receipts.scanner.receiptscanner.ui.invoice.manual.items;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ExtrasSupplier;
import androidx.recyclerview.widget.RecyclerView;

import app.invoice.items.ActionClickListener;
import app.invoice.items.ActivityAddItemsInflater;
import app.invoice.items.ItemsAdapter;
import app.invoice.items.SaveItemListener;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AlertDialog;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.List;

import receipts.scanner.receiptscanner.databinding.ActivityAddItemsBinding;
import receipts.scanner.receiptscanner.databinding.DialogAddItemBinding;

import app.category.listeners.ActivityBoundCallback;
import app.category.listeners.ClickHandler;
import app.category.listeners.FinishActionRunner;

import tasks.DelayedUiTask;

import analytics.AnalyticsProvider;

import views.RecyclerViewHelper;

import receipts.scanner.database.entity.InvoiceItem;
import receipts.scanner.receiptscanner.R;

import ads.AdHelperKt;

import app.items.OnItemClickListener;

import analytics.AnalyticsLogger;

public final class AddItemsActivity extends Hilt_AddItemsActivity<ActivityAddItemsBinding, AddItemViewModel, ItemsAdapter> implements OnItemClickListener {
    /**
     * Computed by an ExtrasSupplier bound to this activity on the first getValue call, which
     * happens in onCreate; the result is read as a List and may be null.
     */
    public final Lazy items = LazyKt.lazy(new ExtrasSupplier(4, this));

    public AddItemsActivity() {
        super(ActivityAddItemsInflater.INSTANCE);
    }

    @Override
    public final void handleOnBackPressed() {
        // Back presses go to AdHelperKt.showAd with a FinishActionRunner bound to this activity,
        // not to the superclass handler.
        AdHelperKt.showAd(this, new FinishActionRunner(6, this), 4);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter gets this activity as its click listener; onItemClick below then opens the
        // edit dialog for the clicked position.
        this.getAdapter().clickListener = this;
        this.getBinding().btnBack.setOnClickListener(new ActionClickListener(this, 0));
        this.getBinding().rvItems.setAdapter(this.getAdapter());
        // Unchecked cast of the lazy value; a null result skips setItems, so the adapter's current
        // list is left as it is rather than cleared.
        List list = (List) this.items.getValue();
        if (list != null) {
            this.getAdapter().setItems(list);
        }

        // Both buttons use an ActionClickListener on this activity, told apart only by the second
        // argument: 0 for back and 1 for add.
        this.getBinding().btnAdd.setOnClickListener(new ActionClickListener(this, 1));
        RecyclerView rvItems = this.getBinding().rvItems;
        Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
        RecyclerViewHelper.attach(rvItems, new ActivityBoundCallback(this, 1));
        AdHelperKt.showAd(this, null, 6);
        AnalyticsLogger.logEvent("action", "open", AnalyticsProvider.getAnalytics(), "add_item_screen");
    }

    @Override
    public final void onItemClick(int position, Object data) {
        // The row data arrives as Object and is cast to InvoiceItem; the Kotlin check rejects a
        // null item, so this path always passes an existing item to the dialog.
        InvoiceItem item = (InvoiceItem) data;
        Intrinsics.checkNotNullParameter(item, "item");
        this.showItemDialog(position, item);
    }

    /**
     * Inflates and binds the item dialog by hand. A null item means a new entry; otherwise its
     * title, quantity and unit price prefill the fields. index and item are passed unchanged to
     * SaveItemListener.
     */
    public final void showItemDialog(int index, InvoiceItem item) {
        LayoutInflater inflater = getLayoutInflater();
        Unit priceFilled = null;
        // Inflated with no parent so that the AlertDialog can take the root view; the root is
        // later cast to FrameLayout.
        View view = inflater.inflate(R.layout.dialog_add_item, null, false);
        // viewId is updated before each lookup, so when a lookup returns null the exception at the
        // end names that view. For example, if btnAdd and btnCancel exist but etName does not,
        // viewId holds R.id.etName.
        int viewId = R.id.btnAdd;
        AppCompatButton addItemButton = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
        if (addItemButton != null) {
            viewId = R.id.btnCancel;
            AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
            if (cancelButton != null) {
                viewId = R.id.etName;
                TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
                if (nameLayout != null) {
                    viewId = R.id.etQuantity;
                    TextInputLayout quantityLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
                    if (quantityLayout != null) {
                        viewId = R.id.etUnitPrice;
                        TextInputLayout priceLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
                        if (priceLayout != null) {
                            viewId = R.id.tvTitle;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, viewId);
                            // tvTitle must be present for the dialog to open, although it is not
                            // passed into DialogAddItemBinding.
                            if (titleText != null) {
                                FrameLayout root = (FrameLayout) view;
                                DialogAddItemBinding dialogBinding = new DialogAddItemBinding(root, addItemButton, cancelButton, nameLayout, quantityLayout, priceLayout);
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setView(root);
                                // show() builds and displays the dialog in one step, so the window
                                // exists and its background can be replaced right after.
                                AlertDialog dialog = builder.show();
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // With a transparent window background, only the inflated
                                    // layout's own drawing is visible.
                                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                }

                                if (item != null) {
                                    TextView nameText = nameLayout.getEditText();
                                    if (nameText != null) {
                                        nameText.setText(item.getTitle());
                                    }

                                    TextView quantityText = quantityLayout.getEditText();
                                    if (quantityText != null) {
                                        // The numbers are turned into text with String.valueOf,
                                        // with no formatting applied.
                                        quantityText.setText(String.valueOf(item.getQuantity()));
                                    }

                                    TextView priceText = priceLayout.getEditText();
                                    if (priceText != null) {
                                        priceText.setText(String.valueOf(item.getUnitPrice()));
                                        // priceFilled is set only once the price field has been
                                        // filled. If the price field has no EditText, this block
                                        // falls through to the path below, which also sets
                                        // quantity to "1".
                                        priceFilled = Unit.INSTANCE;
                                    }

                                    // Only an existing item whose price field was filled takes
                                    // this branch, and it keeps the item's own quantity.
                                    if (priceFilled != null) {
                                        addItemButton.setOnClickListener(new SaveItemListener(dialogBinding, this, dialog, item, index));
                                        cancelButton.setOnClickListener(new ClickHandler(2, dialogBinding, dialog));
                                        // A DelayedUiTask holding the dialog binding is posted on
                                        // the name field to run 300 ms after the dialog is shown.
                                        nameLayout.postDelayed(new DelayedUiTask(6, dialogBinding), 300L);
                                        return;
                                    }
                                }

                                // Reached for a new item, so the quantity field starts at 1 while
                                // the name and price fields stay empty.
                                TextView quantityText = quantityLayout.getEditText();
                                if (quantityText != null) {
                                    quantityText.setText("1");
                                }

                                // These are the same handlers as in the prefill branch; item may
                                // be null here and is passed to SaveItemListener as it is.
                                addItemButton.setOnClickListener(new SaveItemListener(dialogBinding, this, dialog, item, index));
                                cancelButton.setOnClickListener(new ClickHandler(2, dialogBinding, dialog));
                                nameLayout.postDelayed(new DelayedUiTask(6, dialogBinding), 300L);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Only reached when one of the lookups above returned null; getResourceName turns the
        // recorded viewId into a readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }
}
