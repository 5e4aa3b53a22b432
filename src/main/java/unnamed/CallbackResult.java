package unnamed;

/**
 * What an event handler of the subscription tab returns to the event bus (nothing: the handlers
 * return null).
 */
public final class CallbackResult {
    private CallbackResult() {
    }
}
