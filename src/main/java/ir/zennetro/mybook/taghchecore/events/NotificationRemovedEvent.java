package ir.zennetro.mybook.taghchecore.events;

import ir.zennetro.mybook.taghchecore.data.netobject.NotificationWrapper;

/**
 * Carries the notification that was removed, as the same instance (the counterpart of
 * CreateNotifEvent).
 */
public class NotificationRemovedEvent {
    public NotificationWrapper notificationWrapper;

    public NotificationRemovedEvent(NotificationWrapper notificationWrapper) {
        this.notificationWrapper=notificationWrapper;
    }
}
