/*
 * Static no-op versions of the PlayerNotificationManager listener callbacks for a cancelled or
 * posted notification, with the listener passed explicitly. Calling them has no effect.
 */
package unnamed;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public abstract class NotificationCallbacks {
    public static void onNotificationCancelled(PlayerNotificationManager.NotificationListener notificationListener, int i, boolean z) {
    }

    public static void onNotificationPosted(PlayerNotificationManager.NotificationListener notificationListener, int i, Notification notification, boolean z) {
    }
}
