package unnamed;

/**
 * The outcome of a step the user has to finish first (logging in through the register sheet,
 * loading the avatar): onSuccess when it was done, onError when it failed or was given up.
 */
public interface CompletionCallback {
    void onSuccess();

    void onError();
}
