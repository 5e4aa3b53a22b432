package unnamed;

import io.reactivex.functions.Consumer;

import retrofit.Callback;
import retrofit.RetrofitError;

/**
 * Hands an Rx result to a Retrofit-1 style callback: mode 0 passes the value to success, mode 1
 * passes the error to failure.
 */
public final class CallbackWrapper implements Consumer<Object> {

    public final Callback callback;
    public final int mode;

    public CallbackWrapper(Callback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        if (mode == 0) {
            Object body = value instanceof retrofit2.Response ? ((retrofit2.Response<?>) value).body() : value;
            callback.success(body, null);
        } else {
            Throwable t = value instanceof Throwable ? (Throwable) value : new IllegalStateException(String.valueOf(value));
            callback.failure(RetrofitError.unexpectedError("", t));
        }
    }
}
