package unnamed;

/**
 * What a PostRequestFragment hands a request's outcome to once the screen is resumed: the cached
 * success or failure message.
 */
public interface PostRequestCallback {
    void onSuccess(String message);

    void onFail(String message);
}
