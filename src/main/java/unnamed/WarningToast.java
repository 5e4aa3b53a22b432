/*
 * A single shared warning toast style that passes kind 3 to ToastMessageType.
 */
package unnamed;

/**
 * The warning toast style.
 */
public final class WarningToast extends ToastMessageType {
    public static final WarningToast INSTANCE = new WarningToast();

    private WarningToast() {
        super(3);
    }
}
