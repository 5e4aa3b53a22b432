package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * A coroutine body that waits delayMillis, then runs block in the same scope (e.g. the no-connection
 * page's retry block, 300 ms after the tap). A cancelled wait never runs the block.
 */
public final class DelayedBlock implements Function2<Object, Continuation<Object>, Object> {
    private final long delayMillis;
    /** A Function2 (scope, continuation) or a Function1 (continuation): a suspend block with or without its scope. */
    private final Object block;

    @SuppressWarnings("unchecked")
    public DelayedBlock(long delayMillis, Object block, Continuation<?> completion) {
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
                Object value = runBlock(scope, completion);
                if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    completion.resumeWith(value);
                }
            }
        };
        Object waited = DelayKt.delay(delayMillis, afterDelay);
        if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return waited;
        }
        return runBlock(scope, completion);
    }

    @SuppressWarnings("unchecked")
    private Object runBlock(Object scope, Continuation<Object> completion) {
        if (block instanceof Function2) {
            return ((Function2<Object, Continuation<Object>, Object>) block).invoke(scope, completion);
        }
        return ((Function1<Continuation<Object>, Object>) block).invoke(completion);
    }
}
