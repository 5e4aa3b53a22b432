package unnamed;

/**
 * What a market-billing query (IabWrapper: the owned-purchases check, consuming a purchase, the
 * inventory query) reports back: no purchases to act on, an error with its message, or billing
 * being unavailable (disabled). A listener overrides the outcomes it handles; the others do
 * nothing.
 */
public interface Binder2 {
    default void onNoPurchases() {
    }

    default void onError(String message) {
    }

    default void onDisabled() {
    }
}
