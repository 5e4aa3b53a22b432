/*
 * Carries out one of two location-permission actions for a CheckInMapFragment when invoked, chosen
 * by actionType. It always returns null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

public final class PermissionAction implements ValueProvider {
    public final CheckInMapFragment host;
    public final int actionType;
    
    public PermissionAction(final CheckInMapFragment host, int actionType) {
        this.actionType = actionType;
        this.host = host;
    }


    @Override
    public final Object invoke() {

        // Type 1 opens the system's app-details settings page for this package, using a package
        // URI built from the activity's package name. Type 0 and every other value request the
        // fragment's location permissions with request code 1115. That code is what the permission
        // result callback receives.
        switch (actionType) {
            case 0: {
                int i = CheckInMapFragment.DEFAULT_ZOOM_STATE;
                ActivityCompat.requestPermissions(host.activity, host.locationPermissions, 1115);
                break;
            }
            case 1: {
                int i = CheckInMapFragment.DEFAULT_ZOOM_STATE;
                final Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                final Uri fromParts = Uri.fromParts("package", host.activity.getPackageName(), (String)null);
                intent.setData(fromParts);
                host.activity.startActivity(intent);
                break;
            }
            default: {
                int i = CheckInMapFragment.DEFAULT_ZOOM_STATE;
                ActivityCompat.requestPermissions(host.activity, host.locationPermissions, 1115);
                break;
            }
        }

        return null;
    }
}
