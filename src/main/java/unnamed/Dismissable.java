package unnamed;

/**
 * Answer of a one-shot request whose result only closes or updates the caller (a comment vote:
 * CommentsClient.vote): onSuccess with the server's message, onFailure with the error text.
 */
public interface Dismissable {
    void onSuccess(String message);

    void onFailure(String message);
}
