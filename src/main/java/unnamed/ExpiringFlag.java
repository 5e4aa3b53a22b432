/*
 * Immutable pair of a timestamp and whether that timestamp counts as expired.
 */
package unnamed;

public final class ExpiringFlag {
    public final boolean expired;
    public final long timestamp;

    public ExpiringFlag(long j, boolean z) {
        this.timestamp = j;
        this.expired = z;
    }
}
