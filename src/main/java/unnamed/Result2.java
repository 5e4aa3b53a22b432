package unnamed;

/**
 * Pairs the raw HTTP response (its status) with a value. toString shows only the status.
 */
public final class Result2<T> {
    public final okhttp3.Response error;
    public final Object value;

    public Result2(okhttp3.Response status, Object value) {
        error = status;
        this.value = value;
    }

    @Override
    public final String toString() {
        return error.toString();
    }
}
