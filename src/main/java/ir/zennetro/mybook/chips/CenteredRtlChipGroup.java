/*
 * Lays out chips in rows placed right to left, with each row centered horizontally. It runs in two
 * passes over children already measured by the ChipGroup base. The first pass groups the visible
 * children into ChipRow objects, wrapping whenever the next chip would pass the usable width. The
 * second pass mirrors each row's left-to-right offsets from a right edge that is moved left by
 * half the row's free space. Rows are top-aligned and stacked using the tallest chip in each row
 * plus the vertical chip spacing.
 */
package ir.zennetro.mybook.chips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.view.MarginLayoutParamsCompat;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ChipLayoutItem;
import unnamed.ChipRow;

@StabilityInferred(parameters = 1)
public final class CenteredRtlChipGroup extends RtlChipGroup {
    public CenteredRtlChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // With no children nothing is laid out.
        if (this.getChildCount() != 0) {
            int groupWidth = right - left;
            int usableWidth = groupWidth - this.getPaddingLeft() - this.getPaddingRight();
            // The inner right edge in the group's own coordinates; every row's chip positions are
            // mirrored from this edge.
            int rtlRight = groupWidth - this.getPaddingRight();
            int spacingH = this.getChipSpacingHorizontal();
            int spacingV = this.getChipSpacingVertical();
            int y = this.getPaddingTop();
            ArrayList<ChipRow> rows = new ArrayList();
            ChipRow currentRow = new ChipRow();
            int x = 0;
            int index = 0;

            // Group the visible children into rows that fit the usable width
            for (int childCount = this.getChildCount(); index < childCount; ++index) {
                View child = this.getChildAt(index);
                // Gone children take no space and start no row.
                if (child.getVisibility() != View.GONE) {
                    android.view.ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                    MarginLayoutParams params = layoutParams instanceof MarginLayoutParams ? (MarginLayoutParams) layoutParams : null;
                    int leftMargin = params != null ? MarginLayoutParamsCompat.getMarginStart(params) : 0;
                    int rightMargin = params != null ? MarginLayoutParamsCompat.getMarginEnd(params) : 0;
                    int lineStartX = x + leftMargin;
                    int w = child.getMeasuredWidth();
                    // A chip that does not fit starts a new row only when the group is not
                    // single-line and the current row already has a chip. A row therefore always
                    // takes at least one chip, even one wider than the usable width, and
                    // single-line mode keeps every chip in one row.
                    if (lineStartX + w > usableWidth && !isSingleLine() && !currentRow.items.isEmpty()) {
                        rows.add(currentRow);
                        currentRow = new ChipRow();
                        x = 0;
                    }

                    lineStartX = x + leftMargin;
                    x = lineStartX + child.getMeasuredWidth();
                    currentRow.items.add(new ChipLayoutItem(child, leftMargin, rightMargin));
                    // The row width ends at the last chip's right edge, without its end margin or
                    // trailing spacing. For example, chips 100 and 80 wide with no margins and
                    // spacing 8 give 100, then 108 + 80 = 188.
                    currentRow.width = x;
                    x += rightMargin + spacingH;
                }
            }

            if (!currentRow.items.isEmpty()) {
                rows.add(currentRow);
            }

            // Lay out each row centered horizontally, placing chips from right to left
            int maxLineHeight;
            Iterator rowIterator;
            label83:
            for (rowIterator = rows.iterator(); rowIterator.hasNext(); y += maxLineHeight + spacingV) {
                ChipRow row = (ChipRow) rowIterator.next();
                int freeWidth = usableWidth - row.width;
                // Example: usable width 400, 16 px padding on each side (so the right edge is 416)
                // and a row width of 188 give free space 212 and an offset of 106, so startX
                // becomes 416 - 106 = 310.
                int startX = freeWidth / 2;
                // A row wider than the usable width starts at the right edge and overflows to the
                // left instead of being pushed off the right side.
                if (startX < 0) {
                    startX = 0;
                }

                startX = rtlRight - startX;
                maxLineHeight = 0;
                x = 0;
                Iterator itemIterator = row.items.iterator();

                while (true) {
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            // Leaves both inner loops once the row's chips are placed and
                            // continues the outer loop, which runs its y update.
                            continue label83;
                        }

                        ChipLayoutItem item = (ChipLayoutItem) itemIterator.next();
                        int left2 = x + item.marginStart;
                        int right2 = left2 + item.view.getMeasuredWidth();
                        int top2 = y;
                        int bottom2 = y + item.view.getMeasuredHeight();
                        // The mirrored left edge. Continuing the example with startX 310, the
                        // first chip spans 210 to 310 and the second spans 310 - 188 = 122 to 310
                        // - 108 = 202. That leaves 106 px free on each side.
                        int chipRight = startX - right2;
                        int chipLeft = startX - x - item.marginStart;
                        // The view.layout arguments are left, top, right and bottom, so the
                        // smaller value, startX - right2, is passed first.
                        item.view.layout(chipRight, top2, chipLeft, bottom2);
                        maxLineHeight = Math.max(maxLineHeight, item.view.getMeasuredHeight());
                        x = right2 + item.marginEnd + spacingH;
                    }
                }
            }
        }

    }
}
