package unnamed;

/**
 * A small mode-tagged helper object of the decompiled code: the download queue's configuration
 * (mode 7), the default holder instance (mode 6) and Glide's target factory all use it; UNSET is
 * the "no value yet" marker of SynchronizedLazy.
 */
public final class DownloadQueueConfig {
    /** Marker for a lazy value not computed yet. */
    public static final Object UNSET = new Object();

    public final int mode;

    public DownloadQueueConfig(int mode) {
        this.mode = mode;
    }
}
