/*
 * Reads the device IMEI from a TelephonyManager; callers need READ_PHONE_STATE, the result may be
 * null, and getImei exists from API level 26.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.telephony.TelephonyManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

public abstract class DeviceImeiHelper {
    @Nullable
    @DoNotInline
    @SuppressLint({"MissingPermission"})
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    public static String readImei(TelephonyManager manager) {
        return manager.getImei();
    }
}
