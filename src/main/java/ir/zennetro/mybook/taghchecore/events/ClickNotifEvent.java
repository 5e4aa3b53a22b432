/*
 * Carries the clicked NotificationWrapper, held by reference rather than copied.
 */
package ir.zennetro.mybook.taghchecore.events;

import ir.zennetro.mybook.taghchecore.data.netobject.NotificationWrapper;

public class ClickNotifEvent {
    public NotificationWrapper notificationWrapper;

    public ClickNotifEvent(NotificationWrapper notificationWrapper) {
        this.notificationWrapper=notificationWrapper;
    }
}
