/*
 * Concrete coroutine type that adds no behaviour, passing its context and both flags straight to
 * the base constructor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class BufferedChannelImpl extends CoroutineBase implements DeferredResult {
    public BufferedChannelImpl(CoroutineContext coroutineCtx, boolean closed, boolean started) {
        super(coroutineCtx, closed, started);
    }
}
