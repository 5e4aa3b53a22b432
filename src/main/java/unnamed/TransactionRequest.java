package unnamed;

/** A credit transaction (amount) to record for the user. */
public final class TransactionRequest extends SessionHolder {
    public int amount;
    public String reference;

    public TransactionRequest(String session, int amount, String reference) {
        super(session);
        this.amount = amount;
        this.reference = reference;
    }
}
