/*
 * Gives new notifications along with the version number the client should store.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.privazo.dataprovider.data.NewNotificationWrapper;

public class NotificationDiff {
    public NewNotificationWrapper[] notifications;
    public long notificationVersionNumber;
}
