package unnamed;

/**
 * The older screens' name for the purchase entry point (see PurchaseProcessor).
 */
public interface PurchaseRepository2 extends PurchaseProcessor {
}
