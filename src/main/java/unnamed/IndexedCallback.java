package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A numbered stand-alone consumer for Rx subscriptions that need no owner: an error that reaches
 * it is logged (kind 9: the notification stream of MyDownloadHandler); other values are dropped.
 * Kind 0 is the shared default instance (DeviceUtils.INDEXED_CALLBACK).
 */
public final class IndexedCallback implements Consumer<Object> {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (value instanceof Throwable) {
            ErrorLogger.log((Throwable) value);
        }
    }
}
