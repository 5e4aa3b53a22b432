package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to a comment sent from CommentTextDetailsFragment (its view model's submitComment):
 * success, or the server's error message and code; systemNotifications are the server's notes on
 * the comment (one of status 0 carries the text to show on success).
 */
public final class SubmitResponse {
    public final boolean isSuccess;
    public final String message;
    public final int errorCode;
    public final List<SystemNotification> systemNotifications = new ArrayList<>();

    private SubmitResponse(boolean isSuccess, String message, int errorCode) {
        this.isSuccess = isSuccess;
        this.message = message;
        this.errorCode = errorCode;
    }

    public static SubmitResponse succeeded(String message) {
        return new SubmitResponse(true, message, 0);
    }

    public static SubmitResponse failed(String message, int errorCode) {
        return new SubmitResponse(false, message, errorCode);
    }

    /** One note of the server on the submitted comment. */
    public static final class SystemNotification {
        public int status;
        public String additionalData;
    }
}
