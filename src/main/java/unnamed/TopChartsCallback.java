package unnamed;

/** The success (mode 0) or error (mode 1) half of an ApiRepository subscription; see ApiResultConsumer. */
public final class TopChartsCallback extends ApiResultConsumer {

    public TopChartsCallback(retrofit.Callback listener, int mode) {
        super(listener, mode);
    }
}
