package unnamed;

import java.util.ArrayList;

/**
 * Times the steps of the application's start: each entry is a step's name and the milliseconds
 * since the previous mark (PrivazoBaseApplication.track).
 */
public final class PerformanceTracker {
    public long startTime;
    public long lastTimeMillis;
    public final ArrayList<TrackerEntry> entries = new ArrayList<>();

    public PerformanceTracker() {
        startTime = System.currentTimeMillis();
        lastTimeMillis = startTime;
    }

    /** One line per step ("name: ms"), in order. */
    public String getSummary() {
        StringBuilder summary = new StringBuilder();
        for (TrackerEntry entry : entries) {
            if (summary.length() > 0) {
                summary.append('\n');
            }
            summary.append(entry.operationName).append(": ").append(entry.duration);
        }
        return summary.toString();
    }
}
