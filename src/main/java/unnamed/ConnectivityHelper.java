/*
 * Static wrapper that asks a ConnectivityManager whether the active network is metered; callers
 * need ACCESS_NETWORK_STATE.
 */
package unnamed;

import android.net.ConnectivityManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresPermission;

public abstract class ConnectivityHelper
{
    @DoNotInline
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static boolean isMetered(final ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }
}
