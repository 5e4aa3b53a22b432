package unnamed;

/** The saved comment (a rating, its text, or a reply). */
public final class CommentSubmitResponse {
    public Callback4 comment;
}
