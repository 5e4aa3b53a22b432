package unnamed;

/**
 * Immutable: both fields are final and set only by the constructor.
 */
public final class TimedFlag {
    public final long timestamp;
    public final boolean enabled;

    public TimedFlag(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
