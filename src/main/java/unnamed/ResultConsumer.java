package unnamed;

public final class ResultConsumer implements AnimatorSource {

    public final int kind;
    public final CategoryObserver callback;

    public ResultConsumer(CategoryObserver callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 takes an ApiResponse; any other kind takes a Throwable. Failures report null,
        // then throw null, a NullPointerException.
        switch(this.kind) {
            case 0:
                ApiResponse response = (ApiResponse) object;
                // A missing body and an unsuccessful raw response both count as failure.
                if (response.body == null || !response.rawResponse.isSuccessful()) {
                    this.callback.failure(null);
                    throw null;
                } else {
                    this.callback.success((CategoryPayload) response.body, null);
                    return;
                }

            default:
                Throwable th = (Throwable) object;
                this.callback.failure(null);

                throw null;
        }
    }

}
