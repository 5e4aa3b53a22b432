/*
 * Holds constants for a semaphore implementation, all set once at class load. MAX_SPIN_CYCLES and
 * SEGMENT_SIZE come from SystemPropHelper.systemProp with the named kotlinx.coroutines system
 * properties and the values 100 and 16. The four SentinelValue markers are separate objects
 * labelled PERMIT, TAKEN, BROKEN and CANCELLED.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES;
    public static final SentinelValue brokenMarker;
    public static final SentinelValue cancelledMarker;
    public static final SentinelValue permitMarker;
    public static final int SEGMENT_SIZE;

    public static final SentinelValue takenMarker;

    static {
        MAX_SPIN_CYCLES = SystemPropHelper.systemProp(100, 0, "kotlinx.coroutines.semaphore.maxSpinCycles", 0, 12);
        permitMarker = new SentinelValue("PERMIT", 5);
        takenMarker = new SentinelValue("TAKEN", 5);
        brokenMarker = new SentinelValue("BROKEN", 5);
        cancelledMarker = new SentinelValue("CANCELLED", 5);
        SEGMENT_SIZE = SystemPropHelper.systemProp(16, 0, "kotlinx.coroutines.semaphore.segmentSize", 0, 12);
    }
}
