package unnamed;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** A Retrofit-1 callback reduced to the body on success and the error text on failure. */
public abstract class SimpleCallback<T> implements Callback<T> {
    public abstract void onSuccess(Object response);

    public abstract void onFailure(String errorMessage);

    @Override
    public void success(T result, Response response) {
        onSuccess(result);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        onFailure(retrofitError == null ? null : retrofitError.getMessage());
    }
}
