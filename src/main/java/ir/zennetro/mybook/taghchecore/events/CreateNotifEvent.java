/*
 * Carries a NotificationWrapper to be created, held by reference rather than copied.
 */
package ir.zennetro.mybook.taghchecore.events;

import ir.zennetro.mybook.taghchecore.data.netobject.NotificationWrapper;

public class CreateNotifEvent {
    public NotificationWrapper notificationWrapper;

    public CreateNotifEvent(NotificationWrapper notification) {
        this.notificationWrapper=notification;
    }
}
