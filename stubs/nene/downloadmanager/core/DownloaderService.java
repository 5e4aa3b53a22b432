// Stand-in for the nene.downloadmanager library (own code).
package nene.downloadmanager.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The library's foreground service that keeps downloads alive. The stand-in queue downloads on
 * its own threads inside the app process, so the service only counts foreground requests.
 */
public class DownloaderService extends Service {
    /** How many callers asked for foreground mode (startForeground) and have not released it. */
    public int foregroundCount;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
