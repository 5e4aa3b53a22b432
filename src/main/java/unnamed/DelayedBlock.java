package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * A coroutine body that waits delayMillis, then runs block in the same scope (e.g. the no-connection
 * page's retry block, 300 ms after the tap). A cancelled wait never runs the block.
 */
public final class DelayedBlock implements Function2<Object, Continuation<Object>, Object> {
    private final long delayMillis;
    private final Function2<Object, Continuation<Object>, Object> block;

    @SuppressWarnings("unchecked")
    public DelayedBlock(long delayMillis, Function2 block, Continuation<?> completion) {
        this.delayMillis = delayMillis;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> completion) {
        Continuation<Object> afterDelay = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof Result.Failure) {
                    completion.resumeWith(result);
                    return;
                }
                Object value = block.invoke(scope, completion);
                if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    completion.resumeWith(value);
                }
            }
        };
        Object waited = DelayKt.delay(delayMillis, afterDelay);
        if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return waited;
        }
        return block.invoke(scope, completion);
    }
}
