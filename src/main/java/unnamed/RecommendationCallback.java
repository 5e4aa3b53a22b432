package unnamed;

/** The success (mode 0) or error (mode 1) half of an ApiRepository subscription; see ApiResultConsumer. */
public final class RecommendationCallback extends ApiResultConsumer {

    public RecommendationCallback(int mode, retrofit.Callback listener) {
        super(listener, mode);
    }
}
