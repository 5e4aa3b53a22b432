package unnamed;

/**
 * Has no state. Subclasses decide how each event is delivered.
 */
public abstract class EventHandler {

    /**
     * Dispatches the given event.
     *
     * @param event the event to dispatch.
     */
    public abstract void dispatch(Event event);
}
