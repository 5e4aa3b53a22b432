package unnamed;

/** The success (mode 0) or error (mode 1) half of an ApiRepository subscription; see ApiResultConsumer. */
public final class TransactionObserver extends ApiResultConsumer {

    public TransactionObserver(Object listener, int mode) {
        super(listener, mode);
    }
}
