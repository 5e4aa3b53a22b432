package unnamed;

/**
 * Pairs a CachePolicy status with a value. toString shows only the status.
 */
public final class Result2<T> {
    public final CachePolicy error;
    public final Object value;

    public Result2(CachePolicy status, Object value) {
        error = status;
        this.value = value;
    }

    @Override
    public final String toString() {
        return error.toString();
    }
}
