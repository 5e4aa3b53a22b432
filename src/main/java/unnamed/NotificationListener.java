package unnamed;

import ir.privazo.dataprovider.data.NewNotificationWrapper;

/**
 * Told by RealmBookRepository.notifyNotificationChanged when a notification row is saved: type 1
 * for an existing notification, 2 for one that just got its id.
 */
public interface NotificationListener {
    void onNotificationReceived(NewNotificationWrapper notification, int notificationType);
}
