/*
 * Collects values from a flow and passes each one to a LibraryFilterFragment: kind 0 casts it to
 * LibraryFilter and calls render, any other kind casts it to CountState and calls renderCount.
 * Because it also implements FunctionAdapter, equals and hashCode are based on the object returned
 * by getFunctionDelegate, built from the fragment, the target method name and its JVM signature.
 * Two distinct observer instances can therefore compare equal when their delegates do.
 */
package unnamed;

import ir.privazo.library.filter.LibraryFilterFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Unit;

public final class LibraryFilterObserver
        implements FlowCollector3, FunctionAdapter {

    public final int kind;
    public final LibraryFilterFragment fragment;

    public LibraryFilterObserver(LibraryFilterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // emit always returns Unit after the render call finishes, so collection never suspends
        // here.
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:
                // A value of the wrong type for this kind throws ClassCastException here.
                fragment.render((LibraryFilter) value);
                break;
            default:
                fragment.renderCount((CountState) value);
                break;
        }

        h61 singletons = h61.COROUTINE_SUSPENDED;
        return unit;
    }

    @Override
    public boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // Equal to any FlowCollector3 that is also FunctionAdapter with an equal delegate.
                // Two observers on the same fragment and method therefore compare equal.
                if (obj instanceof FlowCollector3
                        && obj instanceof FunctionAdapter) {
                    return getFunctionDelegate()
                            .equals(((FunctionAdapter) obj)
                                    .getFunctionDelegate());
                }
                return false;

            default:
                // Same test as the kind 0 branch; only the delegate produced by
                // getFunctionDelegate differs by kind.
                if (obj instanceof FlowCollector3
                        && obj instanceof FunctionAdapter) {
                    return getFunctionDelegate()
                            .equals(((FunctionAdapter) obj)
                                    .getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public FunctionDelegate getFunctionDelegate() {
        switch (kind) {
            case 0:
                // A new delegate is built on every call, so equality and hashing rely on the
                // delegate's own equals and hashCode, not on identity.
                return new a8(
                        2,
                        4,
                        LibraryFilterFragment.class,
                        fragment,
                        "render",
                        "render(Lir/privazo/dataprovider/data/library/LibraryFilter;)V"
                );

            default:
                return new a8(
                        2,
                        4,
                        LibraryFilterFragment.class,
                        fragment,
                        "renderCount",
                        "renderCount(Lir/privazo/library/filter/LibraryFilterViewModel$CountState;)V"
                );
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0:
                // Hashes the same delegate that equals compares, so equal observers keep equal
                // hashes.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
