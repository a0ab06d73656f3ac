/*
 * Holds typed references to three text-input fields of the dialog_add_item layout, filled only
 * through the constructor.
 */
package receipts.scanner.receiptscanner.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/** View binding of layout dialog_add_item. */
public final class DialogAddItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextInputLayout titleLayout;
    public final TextInputLayout quantityLayout;
    public final TextInputLayout priceLayout;

    /**
     * The two buttons are accepted but not kept. etName is stored as titleLayout, etQuantity as
     * quantityLayout and etUnitPrice as priceLayout.
     */
    public DialogAddItemBinding(FrameLayout rootView, AppCompatButton btnAdd, AppCompatButton btnCancel,
            TextInputLayout etName, TextInputLayout etQuantity, TextInputLayout etUnitPrice) {
        this.rootView = rootView;
        this.titleLayout = etName;
        this.quantityLayout = etQuantity;
        this.priceLayout = etUnitPrice;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
