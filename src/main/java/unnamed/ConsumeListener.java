package unnamed;

/**
 * Told when consuming an owned market item has ended.
 */
public interface ConsumeListener {
    void onConsumeFinished(ItemRef item, SetupResult result);
}
