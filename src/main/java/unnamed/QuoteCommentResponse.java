package unnamed;

/** The server's answer to a new quote comment: the comment as it was saved. */
public final class QuoteCommentResponse {
    public Callback4 comment;
}
