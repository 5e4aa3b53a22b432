package unnamed;

/**
 * The style of a toast message: success, info, error or warning, each a single instance
 * (SuccessToast.INSTANCE ...). ordinal() numbers them in that order, as the toast handlers
 * switch on it.
 */
public abstract class ToastMessageType {
    private final int ordinal;

    ToastMessageType(int ordinal) {
        this.ordinal = ordinal;
    }

    public final int ordinal() {
        return ordinal;
    }
}
