package unnamed;

/**
 * The info toast style.
 */
public final class InfoToast extends ToastMessageType {
    public static final InfoToast INSTANCE = new InfoToast();

    private InfoToast() {
        super(1);
    }
}
