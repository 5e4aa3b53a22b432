package unnamed;

import java.util.List;

/**
 * Results of IabWrapper's market calls for one caller: the owned items found (kept in the
 * wrapper; the first is then verified and consumed) and the end of a consume.
 */
public final class InventoryListener implements ConsumeListener {
    public final IabWrapper wrapper;
    public final Binder2 callback;

    public InventoryListener(IabWrapper wrapper, Binder2 callback) {
        this.wrapper = wrapper;
        this.callback = callback;
    }

    /** The owned items; an empty list means nothing is waiting to be consumed. */
    public void onInventory(List owned) {
        wrapper.purchases.clear();
        wrapper.purchases.addAll(owned);
        if (owned.isEmpty()) {
            callback.onNoPurchases();
        } else {
            wrapper.verifyFirstPurchase(callback);
        }
    }

    public void onInventoryFailed(String message) {
        callback.onError(message);
    }

    /**
     * A consumed item is gone from the market's list; the server is told about it so the account
     * gets what was paid for.
     */
    @Override
    public void onConsumeFinished(ItemRef item, SetupResult result) {
        if (!result.isSuccess()) {
            callback.onError(wrapper.activity.getString(ir.zennetro.mybook.R.string.iabError));
            return;
        }
        OwnedPurchase purchase = wrapper.purchases.isEmpty() ? null : (OwnedPurchase) wrapper.purchases.remove(0);
        wrapper.reportConsumed(purchase, callback);
    }
}
