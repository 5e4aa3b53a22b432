package unnamed;

import android.window.OnBackInvokedDispatcher;

/** Registers a back action on a window's back-invoked dispatcher (API 33 and above). */
public final class BackDispatcherCompat {
    private BackDispatcherCompat() {
    }

    public static void registerOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, Runnable action) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, action::run);
    }
}
