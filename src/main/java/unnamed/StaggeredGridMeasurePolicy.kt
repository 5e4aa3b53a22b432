/*
 * Measures a lazy staggered grid as a (scope, constraints) function. Each pass resolves the lane
 * slots and the current item provider and writes them into the shared LazyStaggeredGridState
 * together with the orientation and span provider. It then converts the content padding to pixels
 * and derives the main-axis size and content offset. Everything goes to measureStaggeredGrid. The
 * result is applied back to the same state before it is returned, so the state is written before
 * measuring and updated after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.calculateLazyLayoutPinnedIndices
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.afterPadding
import androidx.compose.foundation.lazy.staggeredgrid.beforePadding
import androidx.compose.foundation.lazy.staggeredgrid.measureStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.startPadding
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

class StaggeredGridMeasurePolicy(
    private val orientation: Orientation,
    private val slotsProvider: (LazyLayoutMeasureScope, Constraints) -> LazyStaggeredGridSlots,
    private val itemProvider: () -> LazyStaggeredGridItemProvider,
    private val state: LazyStaggeredGridState,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val mainAxisSpacing: Dp,
) : (LazyLayoutMeasureScope, Constraints) -> LazyStaggeredGridMeasureResult {
    override fun invoke(
        scope: LazyLayoutMeasureScope,
        constraints: Constraints
    ): LazyStaggeredGridMeasureResult {
        return with(scope) {
            // Rejects constraints that are unbounded along the scrolling orientation.
            checkScrollableContainerConstraints(constraints, orientation)
            val laneSlots = slotsProvider(this, constraints)
            val isVertical = orientation == Orientation.Vertical
            // The provider lambda is called on every pass so the current items are used. This
            // local shadows the field.
            val itemProvider = this@StaggeredGridMeasurePolicy.itemProvider()
            // These are set before measuring so that measuring and later state reads see this
            // pass's slots, axis and spans.
            state.slots = laneSlots
            state.isVertical = isVertical
            state.spanProvider = itemProvider.spanProvider

            // Before and after are the leading and trailing main-axis paddings, which swap when
            // reverseLayout is set.
            val contentBeforePaddingPx = roundToPx(
                beforePadding(contentPadding, orientation, reverseLayout, layoutDirection)
            )
            val contentAfterPaddingPx = roundToPx(
                afterPadding(contentPadding, orientation, reverseLayout, layoutDirection)
            )
            val contentStartPaddingPx = roundToPx(
                startPadding(contentPadding, orientation, layoutDirection)
            )

            // For example, a max height of 1000 with 16 before and 24 after leaves 960 for
            // vertical content.
            val contentMainAxisSize = (if (isVertical) constraints.maxHeight else constraints.maxWidth) -
                contentBeforePaddingPx - contentAfterPaddingPx

            // The main-axis offset gets the before padding and the cross-axis offset gets the
            // start padding: start 8 and before 16 give (8, 16) when vertical and (16, 8) when
            // horizontal.
            val contentOffset = if (isVertical) {
                IntOffset(contentStartPaddingPx, contentBeforePaddingPx)
            } else {
                IntOffset(contentBeforePaddingPx, contentStartPaddingPx)
            }

            // Padding is totalled on both axes regardless of orientation to set the children's
            // minimum size.
            val startPadding = contentPadding.calculateStartPadding(layoutDirection)
            val endPadding = contentPadding.calculateEndPadding(layoutDirection)
            val totalHorizontalPadding = roundToPx(startPadding + endPadding)

            val topPadding = contentPadding.calculateTopPadding()
            val bottomPadding = contentPadding.calculateBottomPadding()
            val totalVerticalPadding = roundToPx(topPadding + bottomPadding)
            // Collects indices to measure beyond the visible ones, from the state's pinned items
            // and its beyond-bounds info.
            val pinnedItems = calculateLazyLayoutPinnedIndices(
                itemProvider,
                state.pinnedItems,
                state.beyondBoundsInfo
            )

            // Minimum size is raised to the content padding, within the incoming constraints.
            val childConstraints = constraints.copy(
                minWidth = constraints.constrainWidth(totalHorizontalPadding),
                minHeight = constraints.constrainHeight(totalVerticalPadding),
            )
            val spacingPx = roundToPx(mainAxisSpacing)
            measureStaggeredGrid(
                state,
                pinnedItems,
                itemProvider,
                laneSlots,
                childConstraints,
                isVertical,
                reverseLayout,
                contentOffset,
                contentMainAxisSize,
                spacingPx,
                contentBeforePaddingPx,
                contentAfterPaddingPx
            ).also {
                // The result updates the state's scroll position and layout info, then is returned
                // unchanged.
                state.applyMeasureResult(it)
            }
        }
    }
}
