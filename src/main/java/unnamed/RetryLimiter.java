/*
 * Keeps a config, a retry counter and a limiter from t62.a.
 */
package unnamed;

public final class RetryLimiter {
    public final hx1 config;
    public final q62 limiter = t62.a(150, new dx1(this));
    public int retryCount;

    public RetryLimiter(hx1 config) {
        this.config = config;
    }
}
