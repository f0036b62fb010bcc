/*
 * Static access to one private SharedPreferences file. Every method calls init first, so no
 * separate setup step is needed. init uses the application context, so no Activity is kept alive.
 * Writes use apply, which returns at once and saves to disk in the background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's saved settings and account (token, user fields, switches) in one SharedPreferences file. */
public final class PrefsHelper {
    private static final String NAME = "cat_eyes_lock";

    /**
     * Reassigned on every call; the platform returns the same cached instance for the same file
     * name, so this is cheap.
     */
    public static SharedPreferences prefs;

    private PrefsHelper() {
    }

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        init(context);
        prefs.edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        init(context);
        prefs.edit().putBoolean(key, value).apply();
    }

    /** The saved string, or "" when none is saved. */
    public static String get(Context context, String key) {
        init(context);
        // Don't read a key written with putBoolean here: getString then throws ClassCastException.
        return prefs.getString(key, "");
    }
}
