package unnamed;

import ir.privazo.dataprovider.data.NewNotificationWrapper;

/**
 * An event for the app's event bus that is delivered once, to the subscribers present when it
 * is posted (as against a sticky one). Used directly, it carries a push notification and whether
 * to show it; the other cold events extend it.
 */
public class ColdEvent extends BaseIndexed {
    public NewNotificationWrapper notification;
    public boolean shouldShow;

    public ColdEvent() {
    }

    public ColdEvent(NewNotificationWrapper notification, boolean shouldShow) {
        this.notification = notification;
        this.shouldShow = shouldShow;
    }
}
