package unnamed;

import io.reactivex.disposables.Disposable;

/** Disposes an Rx subscription unless it is already disposed. */
public final class DisposeUtils {

    private DisposeUtils() {
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
