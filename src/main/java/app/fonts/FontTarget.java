package app.fonts;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Receives a loaded font (ResourcesCompat.FontCallback). */
public abstract class FontTarget extends ResourcesCompat.FontCallback {
    public void onFontLoaded(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
