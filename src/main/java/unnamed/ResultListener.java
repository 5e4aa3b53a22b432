package unnamed;

/**
 * Receives either a keyed result value or the error that prevented one.
 */
public interface ResultListener {
    void onResult(String str, ResultValue resultValue);


    void onError(Throwable th);
}
