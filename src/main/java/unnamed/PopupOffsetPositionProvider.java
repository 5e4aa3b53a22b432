/*
 * Places the popup using only the anchor bounds, the popup size and yOffsetPx of vertical gap;
 * windowSize and layoutDirection are not used.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Centers the popup horizontally over the anchor and places it above the anchor,
 * or below it when there is no room above.
 */
public final class PopupOffsetPositionProvider implements PopupPositionProvider {
    public final int yOffsetPx;

    public PopupOffsetPositionProvider(int yOffsetPx) {
        this.yOffsetPx = yOffsetPx;
    }

    @Override
    public final long calculatePosition_llwVHH4(IntRect anchorBounds,
                                                long windowSize,
                                                LayoutDirection layoutDirection,
                                                long popupContentSize) {
        Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");

        int popupWidth = IntSize.getWidth_impl(popupContentSize);
        int popupHeight = IntSize.getHeight_impl(popupContentSize);

        // Example: anchor left 100 and width 200 with a popup width of 80 give x 160; a popup
        // wider than the anchor starts left of it, and x can be negative.
        int x = anchorBounds.getLeft() + (anchorBounds.getWidth() - popupWidth) / 2;
        int y = anchorBounds.getTop() - popupHeight - yOffsetPx;
        // Example: top 50, popup height 60 and offset 8 give -18, so the popup moves to the anchor
        // bottom plus 8; the bottom edge of the window is never checked.
        if (y < 0) {
            y = anchorBounds.getBottom() + yOffsetPx;
        }
        return IntOffsetKt.IntOffset(x, y);
    }
}
