/*
 * One shared instance stands for the success style and passes 0 to ToastMessageType.
 */
package unnamed;

/**
 * The success toast style.
 */
public final class SuccessToast extends ToastMessageType {
    public static final SuccessToast INSTANCE = new SuccessToast();

    private SuccessToast() {
        super(0);
    }
}
