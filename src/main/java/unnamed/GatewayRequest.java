package unnamed;

/** Asks the server whether a payment of the web gateway (by its reference) went through. */
public final class GatewayRequest extends SessionHolder {
    public String reference;

    public GatewayRequest(String session, String reference) {
        super(session);
        this.reference = reference;
    }
}
