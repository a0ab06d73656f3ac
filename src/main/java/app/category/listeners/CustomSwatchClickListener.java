/*
 * Handles clicks on the colour-and-icon swatches of the add-category dialog. Each swatch gets its
 * own instance with an index, and a click passes the dialog binding and the clicked view to
 * SwatchSelector.addRemoveSelection. The index never changes the behaviour, so indexes 0 to 8 and
 * every other value act identically. SaveCategoryClickListener later reads the selected state of
 * the dialogIcon views to pick the icon and tint.
 */
package app.category.listeners;

import android.view.View;

import receipts.scanner.receiptscanner.databinding.ActivityAddCategoryBinding;

import selection.SwatchSelector;

public final class CustomSwatchClickListener implements View.OnClickListener {
    /**
     * Identifies the swatch this instance belongs to; onClick branches on it, but every branch
     * runs the same call.
     */
    public final int index;
    public final ActivityAddCategoryBinding binding;

    // Every swatch toggles the selection the same way
    @Override
    public final void onClick(View view) {
        // view is the swatch that was clicked, so the selector receives the exact view to toggle
        // together with the whole binding.
        int index = this.index;
        ActivityAddCategoryBinding binding = this.binding;
        switch (index) {
            case 0:
                {
                    SwatchSelector.addRemoveSelection(binding, view);
                    return;
                }
            case 1:
                {
                    SwatchSelector.addRemoveSelection(binding, view);
                    return;
                }
            case 2:
                {
                    SwatchSelector.addRemoveSelection(binding, view);
                    return;
                }
            case 3:
                {
                    SwatchSelector.addRemoveSelection(binding, view);
                    return;
                }
            case 4:
                {
                    SwatchSelector.addRemoveSelection(binding, view);
                    return;
                }
            case 5:
                {
                    SwatchSelector.addRemoveSelection(binding, view);
                    return;
                }
            case 6:
                {
                    SwatchSelector.addRemoveSelection(binding, view);
                    return;
                }
            case 7:
                {
                    SwatchSelector.addRemoveSelection(binding, view);
                    return;
                }
            case 8:
                {
                    SwatchSelector.addRemoveSelection(binding, view);
                    return;
                }
            default:
                {
                    SwatchSelector.addRemoveSelection(binding, view);
                    return;
                }
        }
    }

    /**
     * The binding must belong to the same dialog as the clicked swatch, since the selector
     * receives both together.
     */
    public CustomSwatchClickListener(ActivityAddCategoryBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }
}
