/*
 * Purchase update callback that ignores every result and purchase list it receives; nothing is
 * stored or acted on.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingUpdateListener implements PurchasesUpdatedListener {
    public BillingUpdateListener() {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
