/*
 * Sets a ThreadLocal to a fixed value around a coroutine's execution. updateThreadContext swaps
 * the value in and returns the previous one, which must be passed to restoreThreadContext
 * afterwards. get returns this element, and minusKey removes it, only when the given key equals
 * this element's key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Context element that puts its value into a ThreadLocal while a coroutine
 * runs and hands back the value that was there before.
 */
public final class ThreadLocalContextElement implements ThreadStateElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalContextElement(Integer value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        // The key is built from the same ThreadLocal, so an element for another ThreadLocal gets
        // its own key.
        key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final Object updateThreadContext(CoroutineContext context) {
        ThreadLocal threadLocal = this.threadLocal;
        // The old value is read before the set so it can be handed back; if restoreThreadContext
        // is skipped, the thread keeps value.
        Object oldState = threadLocal.get();
        threadLocal.set(value);
        return oldState;
    }

    public final void restoreThreadContext(Object oldState) {
        threadLocal.set(oldState);
    }

    @Override
    public final Object fold(Object initial, PairFunction operation) {
        // As a single element, fold applies the operation exactly once, to the initial value and
        // this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return Intrinsics.areEqual(this.key, key) ? this : null;
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        // Removing this element's own key gives EmptyCoroutineContext.INSTANCE. Any other key leaves
        // this element unchanged.
        return Intrinsics.areEqual(this.key, key) ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Merging with another context is left to ContextUtils.plusContext.
        return ContextUtils.plusContext(this, context);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + value + ", threadLocal = " + threadLocal + ")";
    }
}
