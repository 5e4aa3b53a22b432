package unnamed;

/** Body of the comment calls (AuthApi v4/comments/...): the session and what the call needs. */
public final class CommentRequest {
    public final String session;
    public int bookId;
    public int accountId;
    /** A vote on commentId: 1 like, -1 dislike, 0 none. */
    public int vote;
    public int parentId;
    public int commentId;
    public float rate;
    public int recommendation;
    public String comment;

    public CommentRequest(String session) {
        this.session = session;
    }
}
