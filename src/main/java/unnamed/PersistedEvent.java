/*
 * Immutable value pairing a stored event id with its transport info and event record; equality and
 * hashing use all three fields.
 */
package unnamed;

public final class PersistedEvent {

    public final long eventId;
    public final TransportInfo transportContext;
    public final EventRecord event;

    public PersistedEvent(long eventId, TransportInfo transportContext, EventRecord event) {
        this.eventId = eventId;
        this.transportContext = transportContext;
        this.event = event;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PersistedEvent)) {
            return false;
        }
        PersistedEvent persistedEvent = (PersistedEvent) o;
        // Dereferences both object fields, so an instance built with a null transport or event
        // throws here.
        return this.eventId == persistedEvent.eventId && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event);
    }

    public final int hashCode() {
        long j = this.eventId;
        // Folds the long into an int by xoring its two halves, then mixes in each field with xor
        // and a multiply by 1000003; for example, eventId 1 gives (1 ^ 1000003) = 1000002 times
        // 1000003 before the transport hash is mixed in.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    public final String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
