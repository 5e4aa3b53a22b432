package unnamed;

import io.reactivex.functions.Consumer;

import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;

import retrofit.Callback;
import retrofit.RetrofitError;

/**
 * The success or error half of an ApiRepository subscription (the second argument picks: mode 0
 * takes the answer, mode 1 the error). It hands the outcome to the listener in the listener's own
 * form: a Retrofit-1 callback gets success/failure, a ResultListener the body (onResult), a
 * Displayable the server's message (onSuccess/onError). An answer whose envelope status is not 0
 * counts as an error with its message.
 */
public abstract class ApiResultConsumer implements Consumer<Object> {

    public static final String CONNECTION_ERROR = "خطا در برقراری ارتباط، لطفا دوباره تلاش کنید.";

    public final Object listener;
    public final int mode;

    protected ApiResultConsumer(Object listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void accept(Object value) {
        if (mode == 0) {
            Object body = value instanceof retrofit2.Response ? ((retrofit2.Response<?>) value).body() : value;
            if (body instanceof PostServiceResponse && !((PostServiceResponse) body).isSuccess()) {
                String message = ((PostServiceResponse) body).errorMessage;
                fail(new IllegalStateException(message), message);
            } else if (body instanceof BaseSyncResponse && !((BaseSyncResponse) body).isSuccess()) {
                String message = ((BaseSyncResponse) body).message;
                fail(new IllegalStateException(message), message);
            } else {
                deliver(body);
            }
        } else {
            Throwable t = value instanceof Throwable ? (Throwable) value : new IllegalStateException(String.valueOf(value));
            fail(t, CONNECTION_ERROR);
        }
    }

    @SuppressWarnings("unchecked")
    protected void deliver(Object body) {
        if (listener instanceof Callback) {
            ((Callback<Object>) listener).success(body, null);
        } else if (listener instanceof ResultListener) {
            ((ResultListener) listener).onResult(body);
        } else if (listener instanceof Displayable) {
            ((Displayable) listener).onSuccess(messageOf(body));
        }
    }

    protected void fail(Throwable t, String message) {
        if (listener instanceof Callback) {
            ((Callback<?>) listener).failure(RetrofitError.unexpectedError("", t));
        } else if (listener instanceof Displayable) {
            ((Displayable) listener).onError(message);
        }
    }

    private static String messageOf(Object body) {
        if (body instanceof BaseSyncResponse) return ((BaseSyncResponse) body).message;
        return null;
    }
}
