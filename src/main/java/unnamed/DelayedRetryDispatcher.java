/*
 * Dispatches a request by wrapping it, with the config and both listeners, in a RetryRequestImpl,
 * running it at once on the caller's thread and returning it to the caller. A main-looper Handler,
 * a Random and a three-step delay table are held alongside.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class DelayedRetryDispatcher extends BaseRetryDispatcher {
    public static final long[] RETRY_DELAYS_MILLIS;
    public final Random random = new Random();
    public final Handler handler;

    static {
        // The delays in milliseconds are 10 s, 5 min and 20 min, that is 10000, 300000 and
        // 1200000.
        long[] jArr = new long[3];
        jArr[0] = TimeUnit.SECONDS.toMillis(10L);
        TimeUnit timeUnit = TimeUnit.MINUTES;
        jArr[1] = timeUnit.toMillis(5L);
        jArr[2] = timeUnit.toMillis(20L);
        RETRY_DELAYS_MILLIS = jArr;
    }

    public DelayedRetryDispatcher(DispatcherConfig dispatcherConfig) {
        super(dispatcherConfig);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final MarkerInterface8 dispatch(String str, String str2, Map map, ResponseListener responseListener, ErrorListener errorListener) {
        RetryRequest retryableRequest = new RetryRequestImpl(this, config, str, str2, map, responseListener, errorListener);
        retryableRequest.run();
        return retryableRequest;
    }
}
