package unnamed;

/**
 * A message to show as a toast (an error, or a warning for the no-network text).
 */
public final class ShowToastMessageEvent {
    public final String message;

    public ShowToastMessageEvent(String message) {
        this.message = message;
    }
}
