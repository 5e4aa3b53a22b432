package ir.zennetro.mybook.taghchecore.events;

import org.greenrobot.eventbus.EventBus;

/**
 * Posted when a keep-update request fails in transport (Communicator.keepUpdate2), on bus, which
 * Communicator sets to the default EventBus if nothing has set it.
 */
public class KeepUpdateFailedEvent {
    public static EventBus bus;
}
