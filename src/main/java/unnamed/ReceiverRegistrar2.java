/*
 * Base for an object that registers one broadcast receiver on the Context held in context.b, using
 * the IntentFilter and callbacks a subclass supplies. registerReceiver unregisters any current
 * receiver first, so repeated calls leave at most one registration.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public abstract class ReceiverRegistrar2 {
    public final androidx.appcompat.app.i context;
    public BroadcastReceiverImpl receiver;

    public ReceiverRegistrar2(androidx.appcompat.app.i context) {
        this.context = context;
    }

    public abstract IntentFilter createIntentFilter();
    public abstract int getReceiverId();
    public abstract void onReceiverEvent();

    public final void unregisterReceiver() {
        BroadcastReceiverImpl currentReceiver = receiver;
        if (currentReceiver != null) {
            try {
                Context appContext = context.b;
                appContext.unregisterReceiver(currentReceiver);
            } catch (IllegalArgumentException e) {
                // the receiver was not registered
            }
            // The field is cleared even when unregistering threw, so the next registration starts
            // from null.
            receiver = null;
        }
    }

    public final void registerReceiver() {
        unregisterReceiver();
        IntentFilter filter = createIntentFilter();
        // An empty filter leaves nothing registered, because the old receiver was already removed
        // above.
        if (filter.countActions() == 0) {
            return;
        }

        // receiver is always null here after unregisterReceiver, so each registration builds a new
        // receiver.
        if (receiver == null) {
            receiver = new BroadcastReceiverImpl(this, 0);
        }

        Context appContext = context.b;
        appContext.registerReceiver(receiver, filter);
    }
}
