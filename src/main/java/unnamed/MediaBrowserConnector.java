/*
 * Chooses a media browser connection implementation by platform level at construction: one for API
 * 26 and above, one for 23 to 25, and the base one below 23.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class MediaBrowserConnector {
    /**
     * Evaluated once when the class loads. It checks whether the MediaBrowserCompat tag is
     * loggable at DEBUG level (3).
     */
    public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", 3);
    public final BrowserConnectionImpl impl;

    public MediaBrowserConnector(Context context, ComponentName serviceComponent, BrowserConnectionCallback callback) {
        super();
        if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new BrowserConnectionImpl26(context, serviceComponent, (BrowserConnectionCallback)callback);
        } else if (Build.VERSION.SDK_INT >= 23) {
            this.impl = new BrowserConnectionImpl23(context, serviceComponent, (BrowserConnectionCallback)callback);
        } else {
            this.impl = new BrowserConnectionImpl(context, serviceComponent, (BrowserConnectionCallback)callback);
        }
    }
}
