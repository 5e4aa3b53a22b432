/*
 * Holds every argument of one PlainTooltipBox call so the Compose runtime can call it again when
 * that scope recomposes. invoke receives the Composer and re-runs PlainTooltipBox_nBX6wN0 with the
 * captured values.
 */
package unnamed;

import androidx.compose.material3.PlainTooltipState;
import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PlainTooltipLambda extends Lambda implements Function2 {
    public final Function2 $content;
    public final Modifier $modifier;
    public final PlainTooltipState $state;
    public final Shape $tooltipShape;
    public final long $containerColor;
    public final long $tooltipTextColor;
    public final Function3 $tooltipText;
    /**
     * $this_PlainTooltipBox carries the caller's changed-flags bitmask and $default the mask of
     * parameters left at their defaults; both are passed through unchanged apart from the update
     * in invoke.
     */
    public final int $this_PlainTooltipBox;
    public final int $default;

    public PlainTooltipLambda(Function2 content, Modifier modifier, PlainTooltipState state, Shape shape, long containerColor, long tooltipTextColor, Function3 tooltipText, int changed, int defaults) {
        super(2);
        this.$content = content;
        this.$modifier = modifier;
        this.$state = state;
        this.$tooltipShape = shape;
        this.$containerColor = containerColor;
        this.$tooltipTextColor = tooltipTextColor;
        this.$tooltipText = tooltipText;
        this.$this_PlainTooltipBox = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is ORed into the captured flags before updateChangedFlags, so the restarted call
        // is forced to run rather than be skipped as unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$this_PlainTooltipBox | 1);
        TooltipKt.PlainTooltipBox_nBX6wN0(this.$content, this.$modifier, this.$state, this.$tooltipShape, this.$containerColor, this.$tooltipTextColor, this.$tooltipText, composer, updateChangedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
