/*
 * Callback for a single-result source that receives a subscription handle, an error, or one
 * success value.
 */
package unnamed;

public interface SingleCallback {

    void onSubscribe(Disposable2 disposable);

    void onError(Throwable t);

    void onSuccess(Object value);
}
