package unnamed;

/**
 * One timed step of the application's start (PerformanceTracker).
 */
public final class TrackerEntry {
    public String operationName;
    public long duration;
}
