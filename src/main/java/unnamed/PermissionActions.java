/*
 * Callback actions for a permission prompt. Kind 1 opens this app's system settings page, and
 * every other kind requests the prompt's permissions with request code 1115.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

public final class PermissionActions implements ValueProvider {
    public final int kind;
    public final PermissionPrompt fragment;

    public PermissionActions(PermissionPrompt fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ActivityCompat.requestPermissions(this.fragment.activity, this.fragment.permissions, 1115);
                return null;
            case 1:
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package URI with the app's own package name selects that app's details page.
                intent.setData(Uri.fromParts("package", this.fragment.activity.getPackageName(), null));
                this.fragment.activity.startActivity(intent);
                return null;
            default:
                // Same request as kind 0.
                ActivityCompat.requestPermissions(this.fragment.activity, this.fragment.permissions, 1115);
                return null;
        }
    }
}
