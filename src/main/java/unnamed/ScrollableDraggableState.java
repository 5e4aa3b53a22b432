/*
 * Adapts a State that holds a ScrollState2 to Compose's DraggableState, so drag gestures move a
 * scroller. Each method reads the State's value when it is called, so a replaced logic object
 * takes effect on the next delta. drag runs its block under the scroller's mutex at the given
 * priority. dragBy converts pixels and sends them through scrollScope as drag-sourced nested
 * scroll.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.DragScope;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollableDraggableState implements DraggableState, DragScope {
    public final State scrollLogicState;
    /**
     * dragBy passes whatever scope is held here, and until something replaces it that is the no-op
     * scope.
     */
    public ScrollScope scrollScope;

    public ScrollableDraggableState(State scrollLogic) {
        Intrinsics.checkNotNullParameter(scrollLogic, "scrollLogic");
        this.scrollLogicState = scrollLogic;
        this.scrollScope = ScrollableKt.NoOpScrollScope;
    }

    @Override
    public final void dispatchRawDelta(float delta) {
        ScrollState2 value = (ScrollState2) this.scrollLogicState.getValue();
        // Unlike dragBy, this bypasses scrollScope and nested-scroll dispatch and applies the
        // converted delta directly.
        value.applyDelta(value.toScrollDelta(delta));
    }

    @Override
    public final Object drag(MutatePriority mutatePriority, BinaryFunction<? super DragScope, ? super Continuation<? super Unit>, ? extends Object> binaryFunction, Continuation<? super Unit> continuation) {
        Object scroll = ((ScrollState2) this.scrollLogicState.getValue()).scrollMutex.scroll(mutatePriority, new DragLambda(this, binaryFunction, null), continuation);
        // Passing the suspended marker back lets the coroutine resume later; any completed result
        // is reported as Unit.
        return scroll == CoroutineSingletons.COROUTINE_SUSPENDED ? scroll : Unit.INSTANCE;
    }

    @Override
    public final void dragBy(float pixels) {
        ScrollState2 value = (ScrollState2) this.scrollLogicState.getValue();
        value.scrollByDelta(this.scrollScope, value.toScrollDelta(pixels), NestedScrollSource.Companion.getDrag_WNlRxjI());
    }
}
