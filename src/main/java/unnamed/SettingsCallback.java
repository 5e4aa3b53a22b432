package unnamed;

/**
 * A listener of one ApiRepository call: onResult gets the answer's body, onSuccess/onError the
 * server's message (Displayable); onFailure is the error path under its other name.
 */
public interface SettingsCallback extends Displayable, ResultListener {

    @Override
    default void onResult(Object result) {
    }

    default void onSuccess(Object result) {
        onResult(result);
    }

    default void onFailure(String message) {
        onError(message);
    }

    /** Retrofit-1 style callers of this listener: the answer or an error. */
    default void success(Object result, Object response) {
        onResult(result);
    }

    default void failure(Object error) {
        onError(error == null ? null : String.valueOf(error));
    }
}
