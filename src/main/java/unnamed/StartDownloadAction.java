/*
 * Singleton value object for a start-download action. Every StartDownloadAction equals every
 * other, its hash code is a fixed constant and its string form is StartDownload, so instances
 * compare by type alone.
 */
package unnamed;

public final class StartDownloadAction extends DeviceUtils {
    public static final StartDownloadAction INSTANCE = new StartDownloadAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartDownloadAction)) {
            return false;
        }
        StartDownloadAction startDownloadAction = (StartDownloadAction) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1175841545;
    }

    @Override
    public final String toString() {
        return "StartDownload";
    }
}
