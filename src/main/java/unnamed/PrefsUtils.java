package unnamed;

import android.content.SharedPreferences;

/** Small writes to shared preferences. */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    /** Stores a boolean (asynchronously); a null preferences object is ignored. */
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
