package unnamed;

/** An order paid by the payment gateway: the book and the gateway's reference. */
public final class OrderData extends SessionHolder {
    public int bookId;
    public String reference;

    public OrderData(String session, int bookId, String reference) {
        super(session);
        this.bookId = bookId;
        this.reference = reference;
    }
}
