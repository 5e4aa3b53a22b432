/*
 * Rx consumer that reports a result to a CategoryObserver, with kind selecting how the value is
 * read.
 */
package unnamed;

public final class ResultConsumer implements io.reactivex.functions.Consumer<Object> {

    public final int kind;
    public final CategoryObserver callback;

    public ResultConsumer(CategoryObserver callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object object) {
        switch(this.kind) {
            case 0:
                // Kind 0 unwraps a Retrofit Response to its body. A null body is reported as a
                // failure, and anything else as a success.
                Object body = object instanceof retrofit2.Response ? ((retrofit2.Response<?>) object).body() : object;
                if (body == null) {
                    this.callback.failure(null);
                    throw null;
                } else {
                    this.callback.success(body, null);
                    return;
                }

            // Any other kind treats the value as an error and reports failure with null.
            default:
                Throwable th = (Throwable) object;
                this.callback.failure(null);

                throw null;
        }
    }

}
