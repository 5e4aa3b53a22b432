/*
 * Implements a coroutine context element that is itself a one-element context. fold applies the
 * operation to this element alone. Lookup, key removal and addition are passed to
 * CoroutineContextUtils with this element as the context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base coroutine context element that is identified by a fixed key.
 */
public abstract class AbstractContextElement implements ContextElement {
    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    /**
     * The accumulator and this element go to the operation exactly once, and the unchecked cast
     * takes its result as an R.
     */
    @Override
    public <R> R fold(R r, BinaryOperation operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return (R) operation.invoke(r, this);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return CoroutineContextUtils.getElement(this, key);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return CoroutineContextUtils.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return CoroutineContextUtils.plus(this, coroutineContext);
    }
}
