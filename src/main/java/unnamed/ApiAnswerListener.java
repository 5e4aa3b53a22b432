package unnamed;

/**
 * Hears the answer of an ApiRepository call (ApiResultConsumer and its subclasses deliver to it):
 * the body on success, the error otherwise.
 */
public interface ApiAnswerListener {
    void onResult(Object result);

    void onError(Throwable error);
}
