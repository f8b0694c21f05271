package lib.base.common.util;

import android.content.Context;

/**
 * Strings kept in a named preferences file.
 */
public class PreferencesUtil {
    /** Null when the key is absent. */
    public static String get(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void save(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
