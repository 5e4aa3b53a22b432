package unnamed;

import kotlin.Function;

/**
 * A listener of an API call's outcome (ApiRepository hands it the server's message): onSuccess
 * when the call went through, onError with the message to show otherwise.
 */
public interface Displayable extends Function {

    default void onSuccess(String message) {
    }

    default void onError(String message) {
    }
}
