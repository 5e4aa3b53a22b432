/*
 * Re-run block for one Compose VerticalPager call: it captures every argument of that call so the
 * runtime can run it again alone when its scope is invalidated. invoke takes the Composer and a
 * change value that it ignores, recomputes the change masks from the stored ones, and calls
 * PagerKt.VerticalPager with the captured fields. Every field is final and set once in the
 * constructor, so each re-run repeats the call with exactly the arguments of the first run.
 */
package unnamed;

import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class VerticalPagerLambda extends Lambda implements BinaryFunction {
    /**
     * $changed and $changed1 hold the per-parameter change masks of the original call, split over
     * two ints because there are too many parameters for one; $default marks which parameters took
     * their default values.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final PagerState $state;
    public final Modifier $modifier;
    public final PaddingValues $contentPadding;
    public final PageSize $pageSize;
    public final int $beyondViewportPageCount;
    public final float $pageSpacing;
    public final Alignment.Horizontal $horizontalAlignment;
    public final SnapFlingBehavior $flingBehavior;
    public final boolean $userScrollEnabled;
    public final boolean $reverseLayout;
    public final Function1 $key;
    public final NestedScrollConnection $nestedScrollConnection;
    public final ContentFunction $content;

    public VerticalPagerLambda(PagerState pagerState, Modifier modifier, PaddingValues contentPadding, PageSize pageSize, int beyondViewportPageCount, float pageSpacing, Alignment.Horizontal horizontalAlignment, SnapFlingBehavior flingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 key, NestedScrollConnection nestedScrollConnection, ContentFunction content, int $changed, int $changed1, int $default) {
        // super(2) gives the Kotlin lambda an arity of two, matching invoke's composer and change
        // arguments.
        super(2);
        this.$state = pagerState;
        this.$modifier = modifier;
        this.$contentPadding = contentPadding;
        this.$pageSize = pageSize;
        this.$beyondViewportPageCount = beyondViewportPageCount;
        this.$pageSpacing = pageSpacing;
        this.$horizontalAlignment = horizontalAlignment;
        this.$flingBehavior = flingBehavior;
        this.$userScrollEnabled = userScrollEnabled;
        this.$reverseLayout = reverseLayout;
        this.$key = key;
        this.$nestedScrollConnection = nestedScrollConnection;
        this.$content = content;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // OR-ing in 1 sets the lowest bit, which forces the pager to recompose instead of
        // skipping; updateChangedFlags then adjusts the stored per-parameter bits before they are
        // passed on.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The second mask gets no forced bit, because that bit lives only in the first mask.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        PagerKt.VerticalPager_xYaah8o(this.$state, this.$modifier, this.$contentPadding, this.$pageSize, this.$beyondViewportPageCount, this.$pageSpacing, this.$horizontalAlignment, this.$flingBehavior, this.$userScrollEnabled, this.$reverseLayout, this.$key, this.$nestedScrollConnection, this.$content, composer, changedFlags, changedFlags1, this.$default);
        // Returns Unit because the Kotlin function type needs a return value, even though the
        // pager call only emits UI.
        return Unit.INSTANCE;
    }

}
