package unnamed;

/**
 * Base of the v4 API's response bodies: every body may carry a message for the user. Handlers fill
 * it from the envelope when the body itself has none.
 */
public class ResponseBase {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
