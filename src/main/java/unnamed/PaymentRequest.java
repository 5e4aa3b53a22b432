package unnamed;

/**
 * A message to the support team (feedback, a book suggestion or a report): who sends it (contact),
 * its type, the page it concerns, three optional details and the text.
 */
public final class PaymentRequest extends SessionHolder {
    public String contact;
    public int type;
    public int page;
    public String detail1;
    public String detail2;
    public String detail3;
    public String text;

    public PaymentRequest(String session, String contact, int type, int page, String detail1, String detail2,
                          String detail3, String text) {
        super(session);
        this.contact = contact;
        this.type = type;
        this.page = page;
        this.detail1 = detail1;
        this.detail2 = detail2;
        this.detail3 = detail3;
        this.text = text;
    }
}
