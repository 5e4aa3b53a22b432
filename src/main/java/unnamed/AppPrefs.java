/*
 * Wraps one private SharedPreferences file and reads and writes three keys through it: an int
 * subscription flag that defaults to 0, an int active book id that defaults to -1 when none was
 * stored, and a boolean location permission flag that is only written here.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class AppPrefs {
    public final SharedPreferences prefs;

    public final int getSubscriptionFlag() {
        return this.prefs.getInt("PREFS_CHANGE_SUBSCRIPTION_FLAG", 0);
    }

    public final void setSubscriptionFlag(int value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        this.prefs.edit().putInt("PREFS_CHANGE_SUBSCRIPTION_FLAG", value).apply();
    }

    public final int getActiveBookId() {
        return this.prefs.getInt("PREFS_LIBRARY_ACTIVE_BOOK_ID", -1);
    }

    public final void setActiveBookId(int value) {
        this.prefs.edit().putInt("PREFS_LIBRARY_ACTIVE_BOOK_ID", value).apply();
    }

    public final void setLocationPermissionFlag(boolean value) {
        this.prefs.edit().putBoolean("LOCATION_PREFPERMISSION_FLAG", value).apply();
    }

    public AppPrefs(Application app) {
        super();
        // The file is private to this app; renaming the file would hide all values stored
        // earlier.
        this.prefs = app.getSharedPreferences("kfdsil37jbfj343jgndsfh364", Context.MODE_PRIVATE);
    }
}
