/*
 * True when Build.MANUFACTURER, lower-cased under English locale rules, is exactly "lge" or
 * "samsung".
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class DeviceUtils2 {
    public static boolean isLgeOrSamsung(){
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("lge")
                || Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("samsung");
    }
}
