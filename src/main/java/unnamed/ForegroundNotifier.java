/*
 * Runnable carrying one of two deferred calls, chosen by the constructor that built it. Mode 0
 * forwards a resize event of two ints and a Bundle to the callback of a CustomTabsCallbackStub.
 * Mode 1 moves a SystemForegroundService to the foreground with an id, a notification and type
 * flags. The fields are shared across modes, so in mode 0 notification_id and _this hold the two
 * resize ints.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundNotifier implements Runnable {

    public final  int mode;

    public final  Object service;
    public final  int notification_id;
    public final  Parcelable notification;

    public final  int _this;

    @Override // java.lang.Runnable
    public final void run() {
        int sdkInt;
        switch (this.mode) {
            case 0:
                ((CustomTabsCallbackStub) this.service).callback.onActivityResized(
                (int) this.notification_id,
                (int) this._this,
                (Bundle) this.notification
                );
                return;
            default:
                SystemForegroundService foregroundService = (SystemForegroundService) this.service;
                int id = this.notification_id;
                Notification notification = (Notification) (Parcelable) this.notification;
                int type_flags = this._this;
                sdkInt = Build.VERSION.SDK_INT;
                // SDK 31 and up, and SDK 29 to 30, go through version-specific helpers that take
                // the type flags; below 29 startForeground has no flags parameter, so type_flags
                // is dropped. For example, SDK 30 takes the second branch.
                if (sdkInt >= 31) {
                    ForegroundServiceApi31.start(foregroundService, id, notification, type_flags);
                    return;
                }
                if (sdkInt >= 29) {
                    ForegroundServiceApi29.start(foregroundService, id, notification, type_flags);
                } else {
                    foregroundService.startForeground(id, notification);
                }
                return;
        }
    }

    public ForegroundNotifier(SystemForegroundService service, int id, Notification notification, int typeFlags) {
        this.mode = 1;
        this.service = service;
        this.notification_id = id;
        this.notification = notification;
        this._this = typeFlags;
    }

    /**
     * Mode 0 stores height in notification_id and width in _this, and they reach onActivityResized
     * in that order.
     */
    public ForegroundNotifier(CustomTabsCallbackStub service, int height, int width, Bundle extras) {
        this.mode = 0;
        this.service = service;
        this.notification_id = height;
        this._this = width;
        this.notification = extras;
    }
}
