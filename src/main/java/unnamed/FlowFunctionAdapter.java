/*
 * Adapts a method reference into a flow collector. Kind 0 passes each emitted LibraryFilter to a
 * LibraryViewModel, and kind 1 passes each PagingData to a SimpleProducerScope's send. Equality
 * and hashing go through getFunctionDelegate, which builds a new function reference naming the
 * target method and receiver on each call. Whether two adapters are equal therefore depends on
 * those reference objects' own equals and hashCode.
 */
package unnamed;

import androidx.paging.PagingData;
import androidx.paging.SimpleProducerScope;

import ir.privazo.library.fragment.library.LibraryViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FlowFunctionAdapter implements FlowCollector3, FunctionAdapter {
    public final int kind;
    public final Object receiver;

    public FlowFunctionAdapter(Object receiver, int i) {
        this.kind = i;
        this.receiver = receiver;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (kind) {
            case 0:
                LibraryViewModel viewModel = (LibraryViewModel) target;
                LibraryFilter libraryFilter = (LibraryFilter) value;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(libraryFilter, "filter");
                // A filter equal to the current one is ignored, so emitting the same filter again
                // neither updates state nor reloads books.
                if (!Intrinsics.areEqual(viewModel.libraryFilter, libraryFilter)) {
                    viewModel.libraryFilter = libraryFilter;
                    // Retry loop: the current UI state is read, an updated state is built from it,
                    // and flow.i is called with both until it returns true, so each attempt works
                    // from a freshly read state.
                    while (true) {
                        lv6 flow = viewModel.uiState;
                        Object current = flow.getValue();
                        LibraryItemState state = (LibraryItemState) current;
                        if (state instanceof FirstPageHeader) {
                            // Only a FirstPageHeader carries the filter; mask 59 is 0b111011, bit
                            // 2 clear, so only the third argument, the filter, is replaced and the
                            // other fields keep their current values.
                            state = FirstPageHeader.copy$default((FirstPageHeader) state, false, 0, libraryFilter, false, null, false, 59);
                        } else if (!(state instanceof SectionItemState) && state != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        if (flow.i(current, state)) {
                            // Books are reloaded only after the new state has been stored.
                            LibraryViewModel.refreshBooks$default(viewModel, true, 2);
                            break;
                        }
                    }
                }
                return unit;
            default:
                PagingData data = (PagingData) value;
                Object send = ((SimpleProducerScope) target).send(data, continuation);
                // When send suspends, its suspension marker is returned so the caller suspends
                // too; a completed send returns Unit.
                if (send != h61.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return send;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            default:
                // The other object must be both a collector and a function adapter; after that
                // only the described functions are compared.
                if (!(other instanceof FlowCollector3) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
            case 1:
                if (!(other instanceof FlowCollector3) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (kind) {
            case 0:
                // The name and JVM signature strings identify applyFilter on this particular view
                // model as the referenced function.
                return new a8(2, 4, LibraryViewModel.class, (LibraryViewModel) this.receiver, "applyFilter", "applyFilter(Lir/privazo/dataprovider/data/library/LibraryFilter;)V");
            default:
                return new zn2(2, 0, SimpleProducerScope.class, (SimpleProducerScope) this.receiver, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
