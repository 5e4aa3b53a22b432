/*
 * A zero-argument Kotlin function that derives one value from a Compose State, choosing the
 * computation by the variant fixed at construction. Variants 0 to 11 have their own cases, and 12
 * or any other value uses the default. Each call reads the state's current value, so the result
 * follows later changes to that state.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavHostKt;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeValueSupplier extends Lambda implements Function0 {
    public final int variant;
    public final State stateRef;

    public ComposeValueSupplier(State state, int i) {
        super(0);
        this.variant = i;
        this.stateRef = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CoreTextFieldKt.CoreTextField$lambda$8(this.stateRef);
            case 1:
                // Variants 1, 3 and 4 wrap the state's current content block in a new
                // interval-content object on every call.
                Function1 block = (Function1) this.stateRef.getValue();
                return new LazyGridIntervalContent(block);
            case 2:
                // The state holds a factory, which is invoked on each call to build the item
                // provider.
                return (LazyLayoutItemProvider) ((Function0) this.stateRef.getValue()).invoke();
            case 3:
                Function1 block2 = (Function1) this.stateRef.getValue();
                return new LazyListIntervalContent(block2);
            case 4:
                Function1 block3 = (Function1) this.stateRef.getValue();
                return new LazyStaggeredGridIntervalContent(block3);
            case 5:
                // Offset is a Kotlin inline class, so its packed value is unboxed from the state
                // and boxed again; variants 5 and 11 compute the same thing.
                return Offset.box_impl(((Offset) this.stateRef.getValue()).unbox_impl());
            case 6:
                // True unless the offset is the unspecified sentinel.
                return Boolean.valueOf(OffsetKt.isSpecified_k_4lQ0M(((Offset) this.stateRef.getValue()).unbox_impl()));
            case 7:
                Iterable backStack = (Iterable) NavHostKt.NavHost$lambda$4(this.stateRef);
                ArrayList destinations = new ArrayList();
                for (Object obj : backStack) {
                    Object element = obj;
                    // Keeps only entries whose destination's navigator is named "composable", in
                    // back-stack order; for example, a stack of [dialog, composable A, composable
                    // B] gives [A, B].
                    if (Intrinsics.areEqual(((NavBackStackEntry) element).getDestination().getNavigatorName(), "composable")) {
                        destinations.add(element);
                    }
                }
                return destinations;
            case 8:
                ScrollableStateHolder scrollState = (ScrollableStateHolder) this.stateRef.getValue();
                OverscrollEffect overscrollEffect = scrollState.overscrollEffect;
                // True while the scrollable state scrolls, an animation runs or the overscroll
                // effect is in progress; a null overscroll effect counts as not in progress.
                return Boolean.valueOf(scrollState.scrollableState.isScrollInProgress() || ((Boolean) scrollState.animationRunning.getValue()).booleanValue() || overscrollEffect != null && overscrollEffect.isInProgress());
            case 9:
                // True for any value above zero: 0.3 gives true, while 0 and negative values give
                // false.
                return Boolean.valueOf(((float) ((Number) this.stateRef.getValue()).floatValue()) > 0.0f);
            case 10:
                // True only at exactly 1.0; for example, 0.999 gives false.
                return Boolean.valueOf(((Number) this.stateRef.getValue()).floatValue() == 1.0f);
            case 11:
                return Offset.box_impl(((Offset) this.stateRef.getValue()).unbox_impl());
            default:
                return Offset.box_impl(SelectionMagnifierKt.rememberAnimatedMagnifierPosition$lambda$1(this.stateRef));
        }
    }
}
