package unnamed;

import org.greenrobot.eventbus.EventBus;

/** Posted on the default EventBus when the check-in prize screen is closed by its back button. */
public final class CheckInPrizeClosedEvent {
    public static EventBus bus() {
        return EventBus.getDefault();
    }
}
