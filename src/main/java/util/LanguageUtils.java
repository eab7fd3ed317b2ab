/*
 * Lists the three languages the app has strings for and keeps a chosen language code in the
 * "language" preferences file. getLanguages only reads the current configuration to mark a choice,
 * while applyLanguage writes first and then applies whatever is stored, so passing null re-applies
 * an earlier choice.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.LanguageItem;

/**
 * The languages the app has strings for, and the one chosen, kept in preferences.
 */
public final class LanguageUtils {
    /**
     * Navigator also uses this key as the name of its intent extra.
     */
    public static final String KEY_LANGUAGE = "key_language";

    private LanguageUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("language", Context.MODE_PRIVATE);
    }

    public static List<LanguageItem> getLanguages(Context context) {
        // Only the language part is compared, so a locale such as es_MX marks "es"; when no code
        // matches, no item is marked.
        String current = context.getResources().getConfiguration().locale.getLanguage();
        List<LanguageItem> items = new ArrayList<>();
        items.add(new LanguageItem("en", "English"));
        items.add(new LanguageItem("es", "Español"));
        items.add(new LanguageItem("fr", "Français"));
        for (LanguageItem item : items) {
            item.selected = item.code.equals(current);
        }
        return items;
    }

    /** Keeps the code when one is given, then applies the kept one, if any, to the context. */
    public static void applyLanguage(Context context, String code) {
        if (code != null) {
            preferences(context).edit().putString(KEY_LANGUAGE, code).apply();
        }
        // The stored value is read back rather than using code, so a null argument still applies
        // the earlier choice; with nothing stored, the context is left as it was.
        String kept = preferences(context).getString(KEY_LANGUAGE, null);
        if (kept == null) {
            return;
        }
        Locale locale = new Locale(kept);
        // The default locale changes for the whole process, while the configuration update below
        // changes only this context's resources.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
