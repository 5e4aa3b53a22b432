/*
 * Wraps one PurchaseWrapper, stored by reference as given.
 */
package ir.zennetro.mybook.taghchecore.events;

import ir.zennetro.mybook.taghchecore.data.PurchaseWrapper;

public class PurchaseEvent {
    public PurchaseWrapper purchase;

    public PurchaseEvent(PurchaseWrapper purchase) {
        this.purchase = purchase;
    }
}
