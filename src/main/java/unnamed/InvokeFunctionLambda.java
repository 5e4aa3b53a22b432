/*
 * Adapts a plain Function1 into a Kotlin suspend lambda of one argument that never suspends.
 * invoke builds a fresh instance through create, which copies block and stores the argument. It
 * then runs invokeSuspend with Unit, which rethrows a failed result and returns block applied to
 * the stored argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvokeFunctionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final Function1 block;

    public InvokeFunctionLambda(Function1 function1, Continuation continuation2) {
        // Arity 2 counts the argument plus the continuation.
        super(2, continuation2);
        this.block = function1;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        InvokeFunctionLambda lambda = new InvokeFunctionLambda(this.block, continuation2);
        lambda.argument = obj;
        return lambda;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeFunctionLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object argument = this.argument;
        return this.block.invoke(argument);
    }
}
