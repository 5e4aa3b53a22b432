/*
 * Runs a two-argument block as a suspending call chosen by mode. Mode 0 subscribes to the source
 * of the ObserverWrappingSingle that the block returns and suspends, handing the continuation to
 * SingleContinuationObserver. Other modes treat first as a FlowCollector and emit the block's
 * suspending result for second.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendCollectorWrapper(
    val block: (Any?, Any?) -> Any?,
    val mode: Int
) {
    suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (mode) {
            0 -> {
                var observable = block(first, second);

                return suspendCancellableCoroutine { continuation ->
                    val subscriber = SingleContinuationObserver(continuation)
                    try {
                        val single = observable as ObserverWrappingSingle
                        (single.source as SubscribableSource).subscribe(WrappedObserver(subscriber))
                    } catch (exception: NullPointerException) {
                        // A NullPointerException from subscribing propagates unchanged; any other
                        // throwable first goes through AppUtils.rethrowIfFatal, then becomes the
                        // cause of a new NullPointerException.
                        throw exception;
                    } catch (throwable: Throwable) {
                        AppUtils.rethrowIfFatal(throwable);
                        var exception = NullPointerException("subscribeActual failed");
                        exception.initCause(throwable);
                        throw exception;
                    }
                };
            }
            else -> {
                var flowCollector = first as FlowCollector<Any?>;

                // in this mode the block is a suspending single-argument function
                var value = (block as suspend (Any?) -> Any?).invoke(second);

                flowCollector.emit(value);
            }
        };
    }
}
