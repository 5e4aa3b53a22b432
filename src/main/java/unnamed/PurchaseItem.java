package unnamed;

import java.io.Serializable;

/**
 * What a destination buys: the kind of purchase, the value the server gave with it (a plan or
 * payment kind) and the item's reference id.
 */
public class PurchaseItem implements Serializable {
    public int type;
    public int value;
    public String refId;

    public PurchaseItem() {
    }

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
