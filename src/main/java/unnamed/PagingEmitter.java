/*
 * Forwards each PagingData value from a flow into a SimpleProducerScope by calling its suspending
 * send. The emitter also describes itself as a two-argument reference to that send method, and
 * hashCode and equals are both built from that description. Two emitters are compared through
 * their delegates rather than by identity.
 */
package unnamed;

import androidx.paging.PagingData;
import androidx.paging.SimpleProducerScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Function;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PagingEmitter implements FlowCollector, FunctionAdapter {
    public final SimpleProducerScope scope;

    public PagingEmitter(SimpleProducerScope simpleProducerScope) {
        this.scope = simpleProducerScope;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        Object result = this.scope.send((PagingData) obj, continuation2);
        // If send suspended, its marker is passed back so the coroutine machinery resumes later;
        // otherwise completion is reported with Sentinel.INSTANCE. A non-PagingData value fails at
        // the cast.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Sentinel.INSTANCE;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new FunctionAdapter2 is built on every call, so equality and hashing rest on the
        // fields it records, not on object identity.
        return new FunctionAdapter2(2, this.scope, SimpleProducerScope.class, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public final int hashCode() {
        return ((FunctionAdapter2) getFunctionDelegate()).computeHashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }
}
