package unnamed;

/**
 * Posted on the EventFlowBus when the reading desk's rate dialog has sent a review: confirmed when
 * the server took it, with the review that was sent (its book, rate and comment).
 */
public final class SendReviewEvent extends BaseIndexed {
    public final boolean confirmed;
    public final Callback4 bookRate;

    public SendReviewEvent(boolean confirmed, Callback4 bookRate) {
        this.confirmed = confirmed;
        this.bookRate = bookRate;
    }

    @Override
    public String toString() {
        return "SendReviewEvent(confirmed=" + this.confirmed + ", bookRate=" + this.bookRate + ")";
    }
}
