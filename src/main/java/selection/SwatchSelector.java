/*
 * Gives the ten swatch views of the add-category binding radio-button behavior through each view's
 * selected state.
 */
package selection;

import android.view.View;
import android.widget.ImageView;

import receipts.scanner.receiptscanner.databinding.ActivityAddCategoryBinding;

public final class SwatchSelector {
    /** Selects the tapped swatch of the category dialog and clears the other nine. */
    public static void addRemoveSelection(ActivityAddCategoryBinding binding, View view) {
        ImageView[] swatches = {binding.dialogIcon1, binding.dialogIcon2, binding.dialogIcon3, binding.dialogIcon4,
                binding.dialogIcon5, binding.dialogIcon6, binding.dialogIcon7, binding.dialogIcon8,
                binding.dialogIcon9, binding.dialogIcon10};
        for (ImageView swatch : swatches) {
            // Comparison is by reference, so a view that is none of the swatches clears all ten.
            swatch.setSelected(swatch == view);
        }
    }
}
