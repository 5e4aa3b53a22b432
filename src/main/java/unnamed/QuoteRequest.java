/*
 * Holds the session, the quote's int id and the comment text sent for it.
 */
package unnamed;

/** A comment on a quote. */
public final class QuoteRequest extends SessionHolder {
    public int quoteId;
    public String text;

    public QuoteRequest(String session, int quoteId, String text) {
        super(session);
        this.quoteId = quoteId;
        this.text = text;
    }
}
