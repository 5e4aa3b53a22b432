/*
 * Captures every argument of one TabRowKt.ScrollableTabRow_sKfQg0A call so the call can be
 * repeated later with only a Composer supplied; invoke replays it with the stored values.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScrollableTabRowContent extends Lambda implements BinaryFunction {
    public final int selectedTabIndex;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float edgePadding;
    public final TernaryFunction indicator;
    public final BinaryFunction divider;
    public final BinaryFunction tabs;
    /**
     * Change flags captured from the original call; invoke sets bit 0 of them before use.
     */
    public final int changed;
    /**
     * Passed through to each replay unchanged.
     */
    public final int defaultFlags;

    public ScrollableTabRowContent(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor,
            float edgePadding, TernaryFunction indicator, BinaryFunction divider, BinaryFunction tabs, int changed,
            int defaultFlags) {
        // Lambda's arity 2 matches invoke's two arguments, the Composer and a boxed int.
        super(2);
        this.selectedTabIndex = selectedTabIndex;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.edgePadding = edgePadding;
        this.indicator = indicator;
        this.divider = divider;
        this.tabs = tabs;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Recomposes the scrollable tab row with the captured arguments
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The boxed int argument is only unboxed and otherwise ignored. The flags come from the
        // captured changed value with bit 0 set, so 6 becomes 7, before updateChangedFlags adjusts
        // them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        BinaryFunction divider = this.divider;
        BinaryFunction tabs = this.tabs;
        TabRowKt.ScrollableTabRow_sKfQg0A(selectedTabIndex, modifier, containerColor, contentColor, edgePadding,
                indicator, divider, tabs, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
