/*
 * Serializable order request that adds an order type, a value, a reference id and two flags to the
 * message held by SessionHolder. It is built either by copying type, value and refId from a
 * PurchaseItem or from the raw fields.
 */
package unnamed;

import ir.zennetro.mybook.taghchecore.data.PurchaseItem;

import java.io.Serializable;

public final class OrderRequest2 extends SessionHolder implements Serializable {
    public static final String BUNDLE_KEY = "ir.zennetro.mybook.ORDER_REQUESTV2";
    /**
     * Codes for the type field: 0 Charge, 1 Subscription, 2 PhysicalBook, 3 BookGift. Neither
     * constructor checks that type is one of them.
     */
    public static final int Charge = 0;
    public static final int PhysicalBook = 2;
    public static final int Subscription = 1;
    public static final int BookGift = 3;
    private static final long serialVersionUID = 4039015300689436572L;
    public int type;
    public int value;
    public String refId;
    
    public boolean suppressIab;
    public boolean foreign;
    
    public OrderRequest2(String message, PurchaseItem order, boolean suppressIab, boolean foreign) {
        super(message);
        this.type = order.type;
        this.value = order.value;
        this.refId = order.refId;
        this.foreign = foreign;
        this.suppressIab = suppressIab;
    }


    public OrderRequest2(String message, int type, int value, String refId, boolean suppressIab,
                         boolean foreign) {
        super(message);
        this.type = type;
        this.value = value;
        this.refId = refId;
        this.foreign = foreign;
        this.suppressIab = suppressIab;
    }
}
