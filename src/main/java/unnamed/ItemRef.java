package unnamed;

import ir.myket.billingclient.util.Purchase;

/**
 * An owned market item handed to the billing client, e.g. to consume it.
 */
public final class ItemRef extends Purchase {
    public ItemRef(String itemType, String originalJson, String signature) {
        super(itemType, originalJson, signature);
    }
}
