package unnamed;

import java.util.ArrayList;

/**
 * The body of a rating/review call (ReviewService.submitRating, replyToReview): the session, the
 * book, the review text and the rating; a reply names the review it answers (parentId), and a
 * rating may carry the tags the user picked.
 */
public class ReviewRequest {
    public String session;
    public int bookId;
    public String text;
    public float rate;
    public int parentId;
    public ArrayList tags;

    public ReviewRequest(String session, int bookId, String text, float rate) {
        this(session, bookId, text, rate, 0, null);
    }

    public ReviewRequest(String session, int bookId, String text, float rate, int parentId, ArrayList tags) {
        this.session = session;
        this.bookId = bookId;
        this.text = text;
        this.rate = rate;
        this.parentId = parentId;
        this.tags = tags;
    }
}
