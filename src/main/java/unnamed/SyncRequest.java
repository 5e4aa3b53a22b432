package unnamed;

/**
 * The body of the subscription sync call (OrderService.syncSession): the session that
 * ApiRepository.syncSession puts in before sending.
 */
public class SyncRequest {
    public String session;

    public SyncRequest() {
    }

    public SyncRequest(String session) {
        this.session = session;
    }
}
