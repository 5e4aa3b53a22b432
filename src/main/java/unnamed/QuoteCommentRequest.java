package unnamed;

/** A comment on a quote (POST quotes/{quoteId}/comments); the session is filled in when it is sent. */
public final class QuoteCommentRequest extends SessionHolder {
    public String quoteId;
    public String text;

    public QuoteCommentRequest(String session, String quoteId, String text) {
        super(session);
        this.quoteId = quoteId;
        this.text = text;
    }
}
