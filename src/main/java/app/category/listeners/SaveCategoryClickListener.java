/*
 * Handles the save button of the category dialog. It turns the selected swatch into an icon and a
 * tint, validates the trimmed name, and then either inserts a new category or updates the one
 * being edited. A null category means add. Otherwise the existing object is changed in place
 * before UpdateCategoryJob runs. Both jobs launch in the activity's lifecycle scope and receive
 * the dialog and the binding.
 */
package app.category.listeners;

import androidx.lifecycle.LifecycleOwnerKt;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AlertDialog;
import coroutines.CoroutineContexts;
import helpers.ActivityHelpers;
import kotlin.text.StringsKt;
import views.ViewUtils;

import receipts.scanner.database.entity.InvoiceCategory;
import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.databinding.ActivityAddCategoryBinding;
import receipts.scanner.receiptscanner.ui.category.CategoriesActivity;

public final class SaveCategoryClickListener implements View.OnClickListener {
    public final ActivityAddCategoryBinding binding;
    public final CategoriesActivity activity;
    /**
     * Null when the dialog adds a new category; non-null when it edits an existing one, which is
     * then modified directly.
     */
    public final InvoiceCategory category;
    public final AlertDialog alertDialog;

    @Override
    public final void onClick(View view) {
        ActivityAddCategoryBinding binding = this.binding;
        CategoriesActivity activity = this.activity;
        int selectedIcon;
        // The first selected swatch wins, checked from 1 to 9 in order. When none of those is
        // selected, the tenth icon is used, so no selection and swatch 10 give the same result.
        if (binding.dialogIcon1.isSelected()) {
            selectedIcon = R.drawable.ic_custom_1;
        } else if (binding.dialogIcon2.isSelected()) {
            selectedIcon = R.drawable.ic_custom_2;
        } else if (binding.dialogIcon3.isSelected()) {
            selectedIcon = R.drawable.ic_custom_3;
        } else if (binding.dialogIcon4.isSelected()) {
            selectedIcon = R.drawable.ic_custom_4;
        } else if (binding.dialogIcon5.isSelected()) {
            selectedIcon = R.drawable.ic_custom_5;
        } else if (binding.dialogIcon6.isSelected()) {
            selectedIcon = R.drawable.ic_custom_6;
        } else if (binding.dialogIcon7.isSelected()) {
            selectedIcon = R.drawable.ic_custom_7;
        } else if (binding.dialogIcon8.isSelected()) {
            selectedIcon = R.drawable.ic_custom_8;
        } else if (binding.dialogIcon9.isSelected()) {
            selectedIcon = R.drawable.ic_custom_9;
        } else {
            selectedIcon = R.drawable.ic_custom_10;
        }

        // The same swatch selection decides the tint
        int tintColor;
        // The tint uses the same order as the icon, so icon k always pairs with colour k. For
        // example, swatch 3 selected gives ic_custom_3 and color_custom_3.
        if (binding.dialogIcon1.isSelected()) {
            tintColor = R.color.color_custom_1;
        } else if (binding.dialogIcon2.isSelected()) {
            tintColor = R.color.color_custom_2;
        } else if (binding.dialogIcon3.isSelected()) {
            tintColor = R.color.color_custom_3;
        } else if (binding.dialogIcon4.isSelected()) {
            tintColor = R.color.color_custom_4;
        } else if (binding.dialogIcon5.isSelected()) {
            tintColor = R.color.color_custom_5;
        } else if (binding.dialogIcon6.isSelected()) {
            tintColor = R.color.color_custom_6;
        } else if (binding.dialogIcon7.isSelected()) {
            tintColor = R.color.color_custom_7;
        } else if (binding.dialogIcon8.isSelected()) {
            tintColor = R.color.color_custom_8;
        } else if (binding.dialogIcon9.isSelected()) {
            tintColor = R.color.color_custom_9;
        } else {
            tintColor = R.color.color_custom_10;
        }

        TextInputLayout nameInput = binding.nameInput;
        EditText editText = nameInput.getEditText();
        // Leading and trailing whitespace is removed, so "  Food " is saved as "Food" and an
        // all-blank entry becomes empty.
        String categoryName = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
        int errorRes;
        // An empty name gets invalid_input. A digits-only name such as "123" gets
        // digits_not_allowed, while "A1" passes.
        if (categoryName.length() == 0) {
            errorRes = R.string.invalid_input;
        } else {
            if (!TextUtils.isDigitsOnly(categoryName)) {
                // The error is cleared only for valid input. Both failing paths skip the jobs and
                // fall through to setError at the end.
                ViewUtils.clearError(nameInput);
                InvoiceCategory category = this.category;
                AlertDialog alertDialog = this.alertDialog;
                if (category == null) {
                    CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(activity), null,
                            new AddCategoryJob(activity, categoryName, selectedIcon, tintColor, alertDialog, binding), 3);
                    return;
                }
                category.setName(categoryName);
                // The icon is stored by its resource name rather than its id, while the tint keeps
                // the raw colour resource id.
                category.setIconIdentifier(ActivityHelpers.resourceHelper(activity).getResourceName(selectedIcon));
                category.setTint(tintColor);
                CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(activity), null,
                        new UpdateCategoryJob(activity, category, alertDialog, binding), 3);
                return;
            }
            errorRes = R.string.digits_not_allowed;
        }
        nameInput.setError(activity.getString(errorRes));
    }

    public SaveCategoryClickListener(ActivityAddCategoryBinding binding, CategoriesActivity activity,
            InvoiceCategory category, AlertDialog alertDialog) {
        this.binding = binding;
        this.activity = activity;
        this.category = category;
        this.alertDialog = alertDialog;
    }
}
