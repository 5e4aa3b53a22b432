package unnamed;

import android.window.OnBackInvokedDispatcher;

/** Registers a back action on a window's back-invoked dispatcher (API 33 and above). */
public final class BackDispatcherCompat {
    private BackDispatcherCompat() {
    }

    /** Registers a ready callback (the search dialog's BackInvokedCallback) at the default priority. */
    public static void registerCallback(OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static void registerOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, Runnable action) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, action::run);
    }
}
