/*
 * Runs as a placement block with a Placeable.PlacementScope receiver. It finds the cursor
 * rectangle, has the scroller position update its vertical offset for the viewport, then places
 * the content shifted by the negated offset.
 */
import kotlin.jvm.internal.Lambda

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.getCursorRectInScroller
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

// Places the text field content scrolled so that the cursor stays visible.
class TextFieldPlacementBlock(
    @JvmField val scope: MeasureScope,
    @JvmField val state: TextFieldScrollState,
    @JvmField val placeable: Placeable,
    @JvmField val viewportSize: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        val placementScope = receiver as Placeable.PlacementScope
        val layoutResult = state.layoutResult.invoke()?.value
        val cursorRect = scope.getCursorRectInScroller(
            state.cursorOffset,
            state.textFieldValue,
            layoutResult,
            false,
            placeable.width
        )
        // The offset read below must be the one this update just computed from the cursor
        // rectangle, viewport size and content height.
        state.scrollerPosition.update(Orientation.Vertical, cursorRect, viewportSize, placeable.height)
        // Scrolling down moves the content up: an offset of 30.4 gives y = -30.
        val offset = (-state.scrollerPosition.offset).roundToInt()
        with(placementScope) {
            placeable.placeRelative(0, offset)
        }
        return Unit
    }

}
