/*
 * Implements the billing library's base channel so that every operation reports response code 3.
 * Consuming throws, the support check and the purchase pass a failed IabResult to their listener,
 * and the query returns a bundle holding only that code. b(Context) clears the inherited field b,
 * and d only logs the operation name.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import ir.myket.billingclient.util.IabException;
import ir.myket.billingclient.util.IabResult;
import ir.myket.billingclient.util.Purchase;
import ir.myket.billingclient.util.a;

/**
 * Billing through the market's broadcasts, the fallback when its service cannot be bound. This
 * build has no broadcast billing: every call answers "billing unavailable" (3) and nothing is
 * bought or owned.
 */
public final class BroadcastIab extends a {
    public final DebugLogger logger;

    public BroadcastIab(DebugLogger logger) {
        this.logger = logger;
    }

    @Override
    public void a(Context context, Purchase purchase) throws IabException {
        throw new IabException(3, "Billing unavailable.");
    }

    @Override
    public void b(Context context) {
        b = false;
    }

    @Override
    public void d(String operation) {
        logger.debug("Broadcast billing: " + operation);
    }

    @Override
    public Bundle e(String packageName, String continuationToken) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        return answer;
    }

    @Override
    public int f(Bundle answer) {
        // A missing bundle or a missing RESPONSE_CODE key reads as 6, so the bundle built by e
        // always reads back as 3.
        return answer == null ? 6 : answer.getInt("RESPONSE_CODE", 6);
    }

    @Override
    public void h(String packageName, BillingSupportedListener listener) {
        listener.onBillingSupported(new IabResult(3, "Billing unavailable."));
    }

    @Override
    public void i(Context context, Activity activity, String sku, PurchaseFinishedListener listener, String payload) {
        listener.onIabPurchaseFinished(new IabResult(3, "Billing unavailable."), null);
    }
}
