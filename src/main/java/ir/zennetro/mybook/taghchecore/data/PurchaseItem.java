package ir.zennetro.mybook.taghchecore.data;

import java.io.Serializable;

/**
 * refId has no getter and is read directly.
 */
public class PurchaseItem implements Serializable {
    public int type;
    public int value;
    public String refId;

    public PurchaseItem() {
    }

    // A destination built in the app (a subscription's purchase) carries its own item.
    public PurchaseItem(int type, int value, String refId) {
        this.type = type;
        this.value = value;
        this.refId = refId;
    }


    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
