package unnamed;

/**
 * Adapts a result to a LoadCallback. Type 0 expects an ApiResponse holding a BookListResponse;
 * every other type reports failure.
 */
public final class ResultCallback5 implements AnimatorSource {
    public final int type;
    public final LoadCallback callback;

    public ResultCallback5(int type, LoadCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void accept(Object t) {
        switch (type) {
            case 0:
                ApiResponse response = (ApiResponse) t;
                // Success needs both a non-null body and a successful result. Otherwise failure is
                // reported with no error.
                if (response.body != null && response.result.isSuccess()) {
                    callback.success((BookListResponse) response.body, null);
                } else {
                    callback.failure(null);
                }
                break;
            default:
                callback.failure(null);
        }
    }

}
