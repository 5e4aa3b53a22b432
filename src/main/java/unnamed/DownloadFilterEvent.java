package unnamed;

/**
 * The library list's "only downloaded" switch changed.
 */
public final class DownloadFilterEvent {
    public final boolean enabled;

    public DownloadFilterEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
