/*
 * Reacts to the billing service binding coming and going, updating the owning BillingService and
 * steering the InAppBillingHelper's setup state. On connect it stores the service interface and
 * advances setup only for a valid session, state 2, and a connection field still equal to the
 * helper's service field. It then moves to state 5 and starts the billing-support check. On
 * disconnect it clears the service and then rebinds (after state 6, which the logs call READY),
 * reconnects during states 2 or 5, or logs why it ignores the event. The helper comes from the
 * TaggedHolder's secondary slot and the callback from its primary slot.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

/** ServiceConnection implementation for the billing service */
public final class BillingServiceConnection implements ServiceConnection {

    public final BillingService owner;
    public final TaggedHolder connectionCallback;

    public BillingServiceConnection(BillingService billingService, TaggedHolder taggedHolder) {
        this.owner = billingService;
        this.connectionCallback = taggedHolder;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        BillingService billingService = this.owner;
        billingService.logger.debug("Billing service connected.");
        // A disposed owner drops the connection before the binder is stored or the helper is told,
        // so late callbacks after disposal change nothing.
        if (billingService.disposed) {
            return;
        }
        billingService.b = true;
        billingService.service = IInAppBillingService.Stub.asInterface(service);
        TaggedHolder holder = this.connectionCallback;
        InAppBillingHelper inAppBillingHelper = (InAppBillingHelper) holder.secondary;
        inAppBillingHelper.logSetupEvent("ServiceIAB.connected", null);
        // Session validity is checked before the state, so a connect for an ended session is
        // ignored whatever the state is.
        if (!inAppBillingHelper.isSessionValid()) {
            inAppBillingHelper.logSetupEvent("ServiceIAB.connected ignored", "session invalid");
            return;
        }
        int i = inAppBillingHelper.setupState;
        if (i != 2) {
            inAppBillingHelper.logSetupEvent("ServiceIAB.connected ignored", "unexpected state");
        } else if (inAppBillingHelper.connection != inAppBillingHelper.service) {
            inAppBillingHelper.logSetupEvent("ServiceIAB.connected ignored", "stale service reference");
        } else {
            inAppBillingHelper.logDebug("service connected");
            // State 5 is set first, then the support check starts with the holder's primary slot
            // as its callback.
            inAppBillingHelper.setState(5, "ServiceIAB.connected");
            inAppBillingHelper.checkBillingSupported((DispatchingCallback) holder.primary);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        BillingService billingService = this.owner;
        billingService.logger.debug("Billing service disconnected.");
        // The binder is cleared before any checks, so it is dropped even when the rest of the
        // disconnect is ignored.
        billingService.service = null;
        TaggedHolder holder = this.connectionCallback;
        InAppBillingHelper inAppBillingHelper = (InAppBillingHelper) holder.secondary;
        inAppBillingHelper.logSetupEvent("ServiceIAB.disconnect", null);
        if (inAppBillingHelper.disposed) {
            inAppBillingHelper.logSetupEvent("ServiceIAB.disconnect ignored", "already disposed");
            return;
        }
        int i = inAppBillingHelper.setupState;
        // Example: with rebindCount 0 the count becomes 1, the service is disposed and a reconnect
        // starts. Counts 0, 1 and 2 each allow a rebind. At count 3 the connection ref is cleared
        // and nothing rebinds.
        if (i == 6) {
            int i2 = inAppBillingHelper.rebindCount;
            if (i2 >= 3) {
                inAppBillingHelper.logSetupEvent("disconnect after READY", "max rebinds reached, clearing connection ref");
                inAppBillingHelper.connection = null;
                return;
            } else {
                inAppBillingHelper.rebindCount = i2 + 1;
                inAppBillingHelper.logSetupEvent("disconnect after READY", "rebinding, attempt=" + inAppBillingHelper.rebindCount);
                inAppBillingHelper.disposeService("disconnect after READY");
                if (!inAppBillingHelper.isSessionValid()) {
                    inAppBillingHelper.logSetupEvent("rebind after READY skipped", "session invalid");
                } else {
                    // Resetting reconnectAttempted keeps a later disconnect from being ignored by
                    // the reconnect-already-attempted check below.
                    inAppBillingHelper.reconnectAttempted = false;
                    inAppBillingHelper.reconnect((DispatchingCallback) holder.primary, false, "reconnect after READY");
                }
                return;
            }
        }
        if (inAppBillingHelper.reconnectAttempted) {
            inAppBillingHelper.logSetupEvent("ServiceIAB.disconnect ignored", "reconnect already attempted");
            return;
        }
        if (inAppBillingHelper.connection instanceof BroadcastIab) {
            inAppBillingHelper.logSetupEvent("ServiceIAB.disconnect ignored", "already on BroadcastIAB");
            return;
        }
        // Only states 2 and 5 reconnect (with the flag true); every other state is logged as
        // unexpected.
        if (i == 2 || i == 5) {
            inAppBillingHelper.reconnect((DispatchingCallback) holder.primary, true, "disconnect");
        } else {
            inAppBillingHelper.logSetupEvent("ServiceIAB.disconnect ignored", "unexpected state");
        }
    }
}
