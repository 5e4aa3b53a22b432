/*
 * Wraps the Service.startForeground overload that also takes a foreground service type, an
 * overload that exists from API level 29 on, and keeps the call out of inlining with @DoNotInline.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

import androidx.annotation.DoNotInline;

public abstract class ForegroundServiceCompat {

    @DoNotInline
    public static void startForeground(Service service, int id, Notification notification,
                                       int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
