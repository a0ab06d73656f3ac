package theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A colour resource in the context's theme. */
public final class ThemeColors {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
