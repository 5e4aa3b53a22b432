package unnamed;

/**
 * Result of loading one book's details from the server (AudioSession.execute): onSuccess with the
 * response, or onFailure with the error text and whether a dialog already told the user.
 */
public interface BookInfoCallback {
    void onSuccess(BookDetailResponse response);

    void onFailure(String message, boolean handled);
}
