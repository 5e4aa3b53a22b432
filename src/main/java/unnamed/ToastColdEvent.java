package unnamed;

/**
 * A toast with an optional action button: type picks the style, actionText the button's text.
 */
public final class ToastColdEvent {
    public final ToastMessageType type;
    public final String message;
    public final String actionText;
    public final ToastAction action;

    public ToastColdEvent(ToastMessageType type, String message, String actionText, ToastAction action) {
        this.type = type;
        this.message = message;
        this.actionText = actionText;
        this.action = action;
    }
}
