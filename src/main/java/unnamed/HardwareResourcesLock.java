/*
 * Holds a Wi-Fi lock and a wake lock, both null until set; loading the class calls
 * NLogger.prefixTag.
 */
package unnamed;

import android.net.wifi.WifiManager;
import android.os.PowerManager;

public final class HardwareResourcesLock {
    public WifiManager.WifiLock wifiLock;
    public PowerManager.WakeLock wakeLock;

    static {
        NLogger.prefixTag("HardwareResourcesLock");
    }
}
