package unnamed;

/**
 * The observer side of the app's Rx-style streams: told once of the subscription, then of each
 * value, and last of either the error or the completion.
 */
public interface Observer2 {
    void onSubscribe(Disposable2 disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
