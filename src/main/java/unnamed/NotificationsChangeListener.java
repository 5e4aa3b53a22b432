/*
 * Callback that receives a changed notification together with its position.
 */
package unnamed;

import ir.privazo.dataprovider.data.NewNotificationWrapper;

public interface NotificationsChangeListener {
    void onNotificationsChanged(NewNotificationWrapper notification, int position);
}
