package unnamed;

/**
 * A short message for the screens on the event bus: the answer text of a genre save
 * (MainActivityCallbacks), or IS_DARK_MODE when the theme was switched to or from the night theme.
 */
public class MessageEvent {
    public static final String IS_DARK_MODE = "IS_DARK_MODE";

    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
