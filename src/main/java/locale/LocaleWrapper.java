/*
 * Returns a context whose configuration uses the language code saved in preferences. It also makes
 * that language the JVM default locale. With no saved code, the base context is returned
 * unchanged.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Applies the language chosen on the languages screen ("app_local" preferences, key "local"). */
public final class LocaleWrapper {
    public static Context wrap(Context base) {
        String code = base.getSharedPreferences("app_local", Context.MODE_PRIVATE).getString("local", null);
        if (code == null) {
            return base;
        }
        // The code is used as a language alone; for example, "fr" gives a locale with no country.
        Locale locale = new Locale(code);
        // Process-wide, so it also changes default formatting outside this context.
        Locale.setDefault(locale);
        // Copied so the base context's own Configuration is not changed.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
