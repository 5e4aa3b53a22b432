/*
 * Runs on a worker thread: it checks that the helper is usable, then queries its owned purchases.
 * The answer, or the failure text, is posted to the handler, so the listener runs on the handler's
 * thread.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

/**
 * Asks the market for the owned items off the main thread and hands the answer to the listener
 * on the handler's thread.
 */
public final class DispatchingRunnable implements Runnable {
    public final InAppBillingHelper helper;
    public final InventoryListener listener;
    public final int kind;
    public final Handler handler;

    public DispatchingRunnable(InAppBillingHelper helper, InventoryListener listener, int kind, Handler handler) {
        this.helper = helper;
        this.listener = listener;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // A missing helper takes the same failure path as the checks below.
            if (helper == null) {
                throw new IllegalStateException("IAB helper is not set up.");
            }
            helper.checkNotDisposed();
            helper.checkSetupDone("queryInventory");
            final List owned = helper.queryOwnedPurchases();
            handler.post(() -> listener.onInventory(owned));
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", so the listener never gets
            // null.
            final String message = String.valueOf(e.getMessage());
            handler.post(() -> listener.onInventoryFailed(message));
        }
    }
}
