/*
 * Flow collector that passes each emitted value to a method of LibraryFilterDetailFragment: kind 0
 * sends a LibraryFilter to render, and any other kind sends a FilterCountState to renderCount. It
 * is also a FunctionAdapter that describes that target method as a function reference. equals and
 * hashCode both use that reference, so two collectors bound to the same fragment method compare
 * equal.
 */
package unnamed;

import ir.privazo.library.filter.LibraryFilterDetailFragment;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionAdapter;

public final class FilterRenderFunction implements FlowCollector3, FunctionAdapter {
    public final int kind;
    public final LibraryFilterDetailFragment fragment;

    public FilterRenderFunction(LibraryFilterDetailFragment libraryFilterDetailFragment, int i) {
        this.kind = i;
        this.fragment = libraryFilterDetailFragment;
    }

    @Override
    public final FunctionHandle getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                // The reference records the fragment as receiver, along with the method name and
                // its JVM signature; the two kinds differ only in which method is named.
                return new FunctionReferenceAdapter(2, 4, LibraryFilterDetailFragment.class, this.fragment, "render", "render(Lir/privazo/dataprovider/data/library/LibraryFilter;)V");
            default:
                return new FunctionReferenceAdapter(2, 4, LibraryFilterDetailFragment.class, this.fragment, "renderCount", "renderCount(Lir/privazo/library/filter/LibraryFilterViewModel$CountState;)V");
        }
    }

    @Override // unnamed.FlowCollector3
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0: {
                // The value must be a LibraryFilter or the cast throws ClassCastException; render
                // runs directly inside emit, which never suspends and always returns Unit.
                this.fragment.render((LibraryFilter) obj);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return Unit.INSTANCE;
            }
            default: {
                this.fragment.renderCount((FilterCountState) obj);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // The other side must be both FlowCollector3 and FunctionAdapter. They are then
                // compared by method reference, not by kind.
                if ((obj instanceof FlowCollector3) && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof FlowCollector3) && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Hashing the same reference that equals compares keeps the hash codes of equal
                // collectors equal.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
