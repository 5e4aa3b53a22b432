/*
 * Pairs a boolean with an optional RuntimeException. Two shared instances, for true and for false
 * with no error, are built once when the class loads, unless v0.d is set, in which case both stay
 * null.
 */
package unnamed;

public final class CachedResult {
    public static CachedResult FALSE_CONSTANT;
    public static CachedResult TRUE_CONSTANT;
    public final boolean flag;
    public final RuntimeException error;

    static {
        if (v0.d) {
            FALSE_CONSTANT = null;
            TRUE_CONSTANT = null;
        } else {
            FALSE_CONSTANT = new CachedResult(false, null);
            TRUE_CONSTANT = new CachedResult(true, null);
        }
    }

    public CachedResult(boolean z, RuntimeException runtimeException) {
        this.flag = z;
        this.error = runtimeException;
    }
}
