package unnamed;

/**
 * Handles what the API answers (ResponseHandlerImpl): a status code with its message updates the
 * session state (an expired session logs the user out).
 */
public interface ResponseHandler {
    void onStatus(int status, String message);
}
