package views;

import com.google.android.material.textfield.TextInputLayout;

public final class ViewUtils {
    /** Removes the error shown under the field. */
    public static void clearError(TextInputLayout layout) {
        layout.setError(null);
    }
}
