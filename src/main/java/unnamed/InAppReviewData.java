package unnamed;

import java.io.Serializable;

/**
 * Texts of the in-app review prompt; a null or blank text falls back to the dialog's default.
 */
public final class InAppReviewData implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String title;
    private final String message;
    private final String approveText;
    private final String declineText;

    public InAppReviewData(String title, String message, String approveText, String declineText) {
        this.title = title;
        this.message = message;
        this.approveText = approveText;
        this.declineText = declineText;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getApproveText() {
        return approveText;
    }

    public String getDeclineText() {
        return declineText;
    }
}
