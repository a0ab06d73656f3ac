/*
 * Runs one deferred UI step picked by index, casting target to the type that case needs. Cases 5
 * and 6 focus a dialog's text field and raise the keyboard through focus, 7 starts a
 * RatingCountdownTimer on the rate-us binding, and 9 tells the splash activity to move on. Any
 * other index does nothing.
 */
package tasks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.review.RatingCountdownTimer;
import receipts.scanner.receiptscanner.databinding.RateUsDialogBinding;
import receipts.scanner.receiptscanner.databinding.ActivityAddCategoryBinding;
import receipts.scanner.receiptscanner.databinding.DialogAddItemBinding;
import receipts.scanner.receiptscanner.ui.splash.SplashActivity;

/**
 * Delayed UI step: 5 and 6 put the keyboard on a dialog's name field (category, item), 7 plays the
 * rate-us stars, 9 is the splash timeout.
 */
public final class DelayedUiTask implements Runnable {
    public final int index;
    public final Object target;

    public DelayedUiTask(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
        // A target of the wrong type for its index fails with ClassCastException at the cast. An
        // unlisted index falls to default and the task is a no-op.
        switch (index) {
            case 5:
                focus(((ActivityAddCategoryBinding) target).nameInput);
                return;
            case 6:
                focus(((DialogAddItemBinding) target).titleLayout);
                return;
            case 7:
                new RatingCountdownTimer((RateUsDialogBinding) target).start();
                return;
            case 9:
                ((SplashActivity) target).proceedToNextScreen();
                return;
            default:
        }
    }

    private static void focus(TextInputLayout layout) {
        EditText field = layout.getEditText();
        // The keyboard is asked for only when the layout has an edit text and that field actually
        // took focus. SHOW_IMPLICIT marks the request as not explicitly made by the user.
        if (field != null && field.requestFocus()) {
            ((InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
