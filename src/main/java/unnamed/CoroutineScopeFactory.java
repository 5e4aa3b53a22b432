package unnamed;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Small helpers of the Kotlin runtime as the Java code calls them: a coroutine scope over a
 * context (a dispatcher), closing a stream after a block (keeping the block's error), and the
 * shared analytics logger.
 */
public final class CoroutineScopeFactory {
    /** The app's analytics logger (the one shared analytics object). */
    public static AnalyticsLogger analyticsLogger = AppAnalytics.SHARED;

    private CoroutineScopeFactory() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Closes the stream; an error while closing is added to the block's error, if any. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
