package unnamed;

/**
 * A toast message; type picks its style (info when none is given).
 */
public final class ToastEvent {
    public final String message;
    public final ToastMessageType type;

    public ToastEvent(String message) {
        this(message, InfoToast.INSTANCE);
    }

    public ToastEvent(String message, ToastMessageType type) {
        this.message = message;
        this.type = type;
    }
}
