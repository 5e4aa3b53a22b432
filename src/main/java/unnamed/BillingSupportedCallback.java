/*
 * Takes the market's billing-support answer for one setup cycle: it drops the answer when its
 * generation no longer matches the helper's or the session is invalid, then finishes setup on
 * success or fails it with the response code.
 */
package unnamed;

import ir.myket.billingclient.util.IabResult;
import ir.myket.billingclient.util.a;

/**
 * The market's answer to "is in-app billing supported" during one setup cycle. An answer of an
 * older cycle (generation) is ignored.
 */
public final class BillingSupportedCallback implements a.BillingSupportedListener {
    public final InAppBillingHelper helper;
    /**
     * The helper's cycle number when this callback was made.
     */
    public final int generation;
    public final DispatchingCallback setupListener;

    public BillingSupportedCallback(InAppBillingHelper helper, int generation, DispatchingCallback setupListener) {
        this.helper = helper;
        this.generation = generation;
        this.setupListener = setupListener;
    }

    @Override
    public void onBillingSupported(IabResult result) {
        // Checked before the result, so an earlier cycle's answer never finishes or fails the
        // current setup.
        if (generation != helper.generation || !helper.isSessionValid()) {
            helper.logSetupEvent("isBillingSupported ignored", "stale cycle");
            return;
        }
        if (result.isSuccess()) {
            helper.finishSetup(setupListener, true, "billing supported");
        } else {
            // Keeps the market's response code and adds its readable message.
            helper.failSetup(setupListener, new SetupResult(result.getResponse(),
                    "Error checking for billing support: " + InAppBillingHelper.responseMessage(result.getResponse())));
        }
    }
}
