package unnamed;

/**
 * Adapts a result to a Retrofit-1 callback (ApiRepository's answer callback). Type 0 expects an ApiResponse holding a BookListResponse;
 * every other type reports failure.
 */
public final class ResultCallback5 implements io.reactivex.functions.Consumer<Object> {
    public final int type;
    public final retrofit.Callback callback;

    public ResultCallback5(int type, retrofit.Callback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void accept(Object t) {
        switch (type) {
            case 0:
                Object body = t instanceof retrofit2.Response ? ((retrofit2.Response<?>) t).body() : t;
                // Success needs both a non-null body and a successful result. Otherwise failure is
                // reported with no error.
                if (body != null && (!(body instanceof BaseSyncResponse) || ((BaseSyncResponse) body).isSuccess())) {
                    callback.success(body, null);
                } else {
                    callback.failure(null);
                }
                break;
            default:
                callback.failure(null);
        }
    }

}
