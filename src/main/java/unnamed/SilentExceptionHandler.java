/*
 * Exception handler for a Subscription2 observer whose handleException always returns false.
 */
package unnamed;

public final class SilentExceptionHandler extends BaseExceptionHandler {
    public SilentExceptionHandler(Subscription2 observer) {
        super(observer);
    }

    @Override
    public final boolean handleException(Throwable th) {
        return false;
    }
}
