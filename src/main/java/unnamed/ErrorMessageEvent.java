package unnamed;

/**
 * An error message to show.
 */
public final class ErrorMessageEvent {
    public final String message;

    public ErrorMessageEvent(String message) {
        this.message = message;
    }
}
