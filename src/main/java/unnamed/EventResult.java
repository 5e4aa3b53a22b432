package unnamed;

/**
 * What an event-bus handler returns; handlers return null, the value carries nothing.
 */
public final class EventResult {
    private EventResult() {
    }
}
