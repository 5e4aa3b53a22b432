package ir.zennetro.mybook.taghchecore.data;

/**
 * refId has no getter and is read directly.
 */
public class PurchaseItem {
    public int type;
    public int value;
    public String refId;


    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
