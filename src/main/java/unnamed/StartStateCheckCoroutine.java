/*
 * A two-argument suspend block that checks a state value. invoke creates a fresh instance holding
 * the first argument as its state, and invokeSuspend returns true whenever that state is not
 * ri6.START.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StartStateCheckCoroutine extends i27 implements BinaryFunction {
    public Object state;

    public StartStateCheckCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        // Each create returns a new instance, so separate invocations never share the stored
        // state.
        StartStateCheckCoroutine copy = new StartStateCheckCoroutine(2, continuation);
        copy.state = state;
        return copy;
    }

    @Override
    public final Object invoke(Object state, Object result) {
        return ((StartStateCheckCoroutine) create((ri6) state, (Continuation) result)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h61 singletons = h61.COROUTINE_SUSPENDED;
        ViewUtils2.throwOnFailure(result);
        return ((ri6) this.state) != ri6.START;
    }
}
