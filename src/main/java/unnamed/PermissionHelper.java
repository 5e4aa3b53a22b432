package unnamed;

import android.Manifest;
import android.app.Activity;

/**
 * The location permissions that the check-in needs (fine, then coarse) and the activity that asks
 * for them; one shared instance, made on first use.
 */
public final class PermissionHelper {
    public static PermissionHelper instance;

    public final Object activity;
    public final Object permissions = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }
}
