package unnamed;

import ir.privazo.dataprovider.data.NewNotificationWrapper;

/**
 * A notification that reached the app (push or the notifications list) on its way to the
 * notification runnable (SwitchRunnable kind 3): showNotification says whether it is also posted
 * as a system notification, or only passed on.
 */
public final class NotificationEvent {
    public final NewNotificationWrapper notification;
    public final boolean showNotification;

    public NotificationEvent(NewNotificationWrapper notification, boolean showNotification) {
        this.notification = notification;
        this.showNotification = showNotification;
    }
}
