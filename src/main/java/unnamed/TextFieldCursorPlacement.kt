/*
 * Places the content of a horizontally scrolling text field. It computes the cursor rectangle from
 * the latest text layout, using right-to-left direction and the content width. It then passes that
 * rectangle to the scroller position, which adjusts its offset for the viewport. Finally, it
 * places the content shifted left by that offset.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.getCursorRectInScroller
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class TextFieldCursorPlacement(
    private val measureScope: MeasureScope,
    private val state: TextFieldCursorState,
    private val placeable: Placeable,
    private val viewportWidth: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The provider or its value may be null; the possibly null result is passed straight to
        // the cursor computation.
        val textLayoutResult = state.layoutResultProvider.invoke()?.value
        val cursorRect =
                measureScope.getCursorRectInScroller(
                        state.cursorOffset,
                        state.cursorWidth,
                        textLayoutResult,
                        measureScope.layoutDirection == LayoutDirection.Rtl,
                        placeable.width,
                )

        // Must run before placement so the offset read below reflects the current cursor.
        state.scrollerPosition.update(
                Orientation.Horizontal,
                cursorRect,
                viewportWidth,
                placeable.width,
        )
        with(scope) {
            // The offset is negated to shift left; for example, an offset of 40.4 places the
            // content at x = -40 after rounding.
            placeable.placeRelative(
                    AppHelper.roundToIntFloat(-state.scrollerPosition.offset),
                    0,
            )
        }
    }
}
