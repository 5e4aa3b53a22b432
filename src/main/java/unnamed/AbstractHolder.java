/*
 * Abstract base that passes null to BaseElement and exposes a shared DownloadQueueConfig.
 */
package unnamed;

public abstract class AbstractHolder extends BaseElement {
    public static final DownloadQueueConfig DEFAULT_INSTANCE = new DownloadQueueConfig(6);

    protected AbstractHolder() {
        super(null);
    }
}
