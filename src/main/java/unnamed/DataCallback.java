package unnamed;

/**
 * Receives a parsed answer of one of Communicator's calls, or an error text. onError hands on to
 * onFailure, which callers override.
 */
public abstract class DataCallback<T> {
    public abstract void onSuccess(T data);

    public void onFailure(String message) {
    }

    public void onError(String message) {
        onFailure(message);
    }
}
