package ir.zennetro.mybook.readingtime.receiver.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.DependencyContainer;
import unnamed.NotificationEventEntryPoint;

public abstract class Hilt_ReminderNotificationEventReceiver extends
    BroadcastReceiver {

    /**
     * Same one-time injection pattern. The subclass calls super.onReceive first, so
     * commonServiceProxy is set before it is read.
     */
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // This class is hilt-generated.
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    NotificationEventEntryPoint entryPoint =
                            (NotificationEventEntryPoint) AppUtils.getHiltReceiverEntryPoint(context);
                    ((ReminderNotificationEventReceiver) this).commonServiceProxy =
                            (AppPreferences) ((DependencyContainer) entryPoint).commonServiceProxyProvider.get();
                    injected = true;
                }
            }
        }
    }
}
