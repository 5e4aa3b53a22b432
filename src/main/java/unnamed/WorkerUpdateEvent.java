package unnamed;

/**
 * Asks for a keep-update run: now (range 0) or after a random delay of up to maxRandomRange minutes plus 15.
 */
public final class WorkerUpdateEvent {
    public final int maxRandomRange;

    public WorkerUpdateEvent(int maxRandomRange) {
        this.maxRandomRange = maxRandomRange;
    }
}
