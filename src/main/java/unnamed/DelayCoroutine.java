package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * A launched coroutine body that waits delayMillis, then runs the suspend block (the driving-mode
 * screen's timed animation steps).
 */
public final class DelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long delayMillis;
    public final Function1 block;
    private int label;

    public DelayCoroutine(long delayMillis, Function1 block, Continuation continuation) {
        super(2, continuation);
        this.delayMillis = delayMillis;
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayCoroutine(delayMillis, block, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                AppUtils3.throwOnFailure(result);
                label = 1;
                if (DelayKt.delay(delayMillis, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                AppUtils3.throwOnFailure(result);
                break;
            case 2:
                AppUtils3.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        label = 2;
        Object blockResult = block.invoke(this);
        return blockResult == suspended ? suspended : Unit.INSTANCE;
    }
}
