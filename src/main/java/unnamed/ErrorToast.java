/*
 * The single error toast style, built with type code 2.
 */
package unnamed;

/**
 * The error toast style.
 */
public final class ErrorToast extends ToastMessageType {
    public static final ErrorToast INSTANCE = new ErrorToast();

    private ErrorToast() {
        super(2);
    }
}
