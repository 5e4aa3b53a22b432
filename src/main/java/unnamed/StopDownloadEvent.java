/*
 * Singleton event value. Any StopDownloadEvent equals any other, with a fixed hash and
 * "StopDownload" as its text.
 */
package unnamed;

public final class StopDownloadEvent extends DeviceUtils {
    public static final StopDownloadEvent INSTANCE = new StopDownloadEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof StopDownloadEvent;
    }

    @Override
    public final int hashCode() {
        return 519412427;
    }

    @Override
    public final String toString() {
        return "StopDownload";
    }
}
