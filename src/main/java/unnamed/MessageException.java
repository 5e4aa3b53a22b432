package unnamed;

/**
 * Base of the request bodies that carry a message (EmailCodeUserRequest, AppListResult,
 * BookException).
 */
public class MessageException {
    public String message;

    public MessageException(String message) {
        this.message = message;
    }
}
