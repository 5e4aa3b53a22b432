/*
 * Static wrapper that passes a slot index to TelephonyManager.getDeviceId. The caller must hold
 * READ_PHONE_STATE, since the lint check is suppressed here, and the result may be null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.telephony.TelephonyManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

public abstract class TelephonyApi {
    @SuppressLint({"MissingPermission"})
    @DoNotInline
    @Nullable
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    public static String getDeviceId(TelephonyManager telephonyManager, int i) {
        return telephonyManager.getDeviceId(i);
    }
}
