/*
 * Empty implementation of the billing library's purchase-update callback: whatever BillingResult
 * and purchase list arrive, a null list included, are discarded without effect.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class NoOpPurchasesListener implements PurchasesUpdatedListener {
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // Purchase updates are ignored.
    }
}
