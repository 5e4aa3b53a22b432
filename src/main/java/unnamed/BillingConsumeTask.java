/*
 * One item's failure does not stop the loop, so the listener gets exactly one call per item, in
 * list order, on the handler's thread.
 */
package unnamed;

import android.os.Handler;

import ir.myket.billingclient.util.IabException;

import java.util.List;

/**
 * Consumes the items on a worker thread, one after another, and posts each outcome to the
 * listener through the handler (the thread that asked).
 */
public final class BillingConsumeTask implements Runnable {
    public final InAppBillingHelper helper;
    public final List<ItemRef> items;
    public final ConsumeListener listener;
    public final Handler handler;
    public final int kind;

    public BillingConsumeTask(InAppBillingHelper helper, List<ItemRef> items, ConsumeListener listener,
                              Handler handler, int kind) {
        this.helper = helper;
        this.items = items;
        this.listener = listener;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (final ItemRef item : items) {
            SetupResult result;
            try {
                helper.consume(item);
                // Code 0 marks a successful consume.
                result = new SetupResult(0, "Successful consume of sku " + item.sku);
            } catch (IabException e) {
                // A billing error keeps the response code and message that the exception carries.
                result = new SetupResult(e.getResult().getResponse(), e.getResult().getMessage());
            } catch (RuntimeException e) {
                // Any other runtime failure becomes code 6. Its message goes through
                // String.valueOf, so a missing message arrives as "null".
                result = new SetupResult(6, String.valueOf(e.getMessage()));
            }
            final SetupResult outcome = result;
            if (listener != null) {
                // The listener runs later on the handler's thread, possibly after this loop has
                // already moved on to later items.
                handler.post(() -> listener.onConsumeFinished(item, outcome));
            }
        }
    }
}
