/*
 * Two-argument coroutine lambda that tests whether a given state value is the exact target it was
 * built with. invoke calls create to make a fresh copy that stores the first argument, then runs
 * invokeSuspend on that copy directly.
 */
package unnamed;

import kotlin.ResultKt;

public final class TargetCheckContinuation extends CoroutineLambda implements BinaryFunction {
    public Object argument;
    public final StateValue target;

    public TargetCheckContinuation(StateValue stateValue, CoroutineContinuation continuation) {
        super(2, continuation);
        this.target = stateValue;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // A new instance is made per call, so argument is never shared between invocations.
        final TargetCheckContinuation targetCheckContinuation = new TargetCheckContinuation(this.target, completion);
        targetCheckContinuation.argument = value;
        return targetCheckContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs synchronously on the new instance and returns its Boolean result.
        return ((TargetCheckContinuation) create((StateValue) obj, (CoroutineContinuation) obj2)).invokeSuspend(Sentinel.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before any comparison.
        ResultKt.throwOnFailure(result);
        // The comparison is by reference, so an equal but distinct object does not match.
        StateValue value = (StateValue) this.argument;
        // Matches only the very same target, never a pending or initial one.
        return !(this.target instanceof PendingStateValue) && !(this.target instanceof InitialStateValue) && value == this.target;
    }
}
