package unnamed;

/** A purchase the market's billing reports as owned: its token, product id and order id. */
public final class OwnedPurchase {
    public String token;
    public String sku;
    public String orderId;

    public OwnedPurchase(String token, String sku, String orderId) {
        this.token = token;
        this.sku = sku;
        this.orderId = orderId;
    }
}
