package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

public final class AppPrefs {
    public final SharedPreferences prefs;

    /**
     * Returns 0 when the flag was never stored.
     */
    public final int getSubscriptionFlag() {
        return this.prefs.getInt("PREFS_CHANGE_SUBSCRIPTION_FLAG", 0);
    }

    public final void setSubscriptionFlag(int value) {
        SharedHelpers.putInt(this.prefs, "PREFS_CHANGE_SUBSCRIPTION_FLAG", value);
    }

    /**
     * Returns -1 when no active book was stored.
     */
    public final int getActiveBookId() {
        return this.prefs.getInt("PREFS_LIBRARY_ACTIVE_BOOK_ID", -1);
    }

    public final void setActiveBookId(int value) {
        SharedHelpers.putInt(this.prefs, "PREFS_LIBRARY_ACTIVE_BOOK_ID", value);
    }

    public final void setLocationPermissionFlag(boolean value) {
        MiscHelpers.putBoolean(this.prefs, "LOCATION_PREFPERMISSION_FLAG", value);
    }

    public AppPrefs(Application app) {
        super();
        // Mode 0 opens a file private to this app; renaming the file would hide all values stored
        // earlier.
        this.prefs = app.getSharedPreferences("kfdsil37jbfj343jgndsfh364", 0);
    }
}
