package unnamed;

/**
 * Holds one PositionCallback; toString wraps the event's own string in a fixed label.
 */
public final class WaiterEventHolder {
    public final PositionCallback event;

    public WaiterEventHolder(PositionCallback event) {
        this.event = event;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.event + ")";
    }
}
