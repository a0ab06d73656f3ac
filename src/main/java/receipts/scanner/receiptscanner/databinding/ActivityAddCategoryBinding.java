/*
 * Holds the views of the add-category dialog layout for direct access: a FrameLayout root, the
 * name input and ten icon image views, all handed in by the constructor and fixed afterwards.
 * getRoot returns the root so callers can attach it.
 */
package receipts.scanner.receiptscanner.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/** View binding of layout add_category_dialog. */
public final class ActivityAddCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * nameInput and inputName refer to the same TextInputLayout; the constructor sets both from
     * etName in one chained assignment.
     */
    public final TextInputLayout nameInput;
    public final TextInputLayout inputName;
    /**
     * The icon fields follow the constructor's order, which puts ivCustom10 straight after
     * ivCustom1; dialogIcon10 still takes ivCustom10, so match icons by number, not by position.
     */
    public final ImageView dialogIcon1;
    public final ImageView dialogIcon10;
    public final ImageView dialogIcon2;
    public final ImageView dialogIcon3;
    public final ImageView dialogIcon4;
    public final ImageView dialogIcon5;
    public final ImageView dialogIcon6;
    public final ImageView dialogIcon7;
    public final ImageView dialogIcon8;
    public final ImageView dialogIcon9;

    /**
     * Argument order must match the parameter list exactly, since many arguments share a type;
     * swapping two ImageView arguments compiles and silently binds icons to the wrong fields.
     */
    public ActivityAddCategoryBinding(FrameLayout rootView, AppCompatButton btnAddCategory,
            AppCompatButton btnCancel, TextInputLayout etName, ImageView ivCustom1, ImageView ivCustom10,
            ImageView ivCustom2, ImageView ivCustom3, ImageView ivCustom4, ImageView ivCustom5,
            ImageView ivCustom6, ImageView ivCustom7, ImageView ivCustom8, ImageView ivCustom9,
            TextView tvTitle) {
        this.rootView = rootView;
        this.nameInput = this.inputName = etName;
        this.dialogIcon1 = ivCustom1;
        this.dialogIcon10 = ivCustom10;
        this.dialogIcon2 = ivCustom2;
        this.dialogIcon3 = ivCustom3;
        this.dialogIcon4 = ivCustom4;
        this.dialogIcon5 = ivCustom5;
        this.dialogIcon6 = ivCustom6;
        this.dialogIcon7 = ivCustom7;
        this.dialogIcon8 = ivCustom8;
        this.dialogIcon9 = ivCustom9;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
