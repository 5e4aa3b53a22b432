/*
 * Bottom navigation menu view that places its item views in one row. onMeasure works out a width
 * per child into itemWidths and then measures every visible child to exactly that width, taking
 * the sum as its own width. The split is even, except in shifting mode with horizontal translation
 * on, where the selected item gets a wider slot. onLayout then lays the visible children edge to
 * edge in child order, mirrored from the right edge in right-to-left layouts; gone children take
 * no space.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewCompat;

public final class BottomBarMenuView extends NavMenuPresenter {
    public final int activeItemMaxWidth;
    public final int activeItemMinWidth;
    public boolean itemHorizontalTranslationEnabled;
    /**
     * One width per child index, rebuilt on each measure; it has five slots, so a child index of
     * five or more would throw ArrayIndexOutOfBoundsException.
     */
    public final int[] itemWidths;
    public final int itemPadding;
    public final int maxItemWidth;

    public BottomBarMenuView(Context context) {
        super(context);
        // The view wraps its content and is centred (gravity 17) inside a FrameLayout parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        // Width limits are read once as pixel sizes, so they follow the screen density at
        // construction time.
        this.maxItemWidth = resources.getDimensionPixelSize(2131166183);
        this.itemPadding = resources.getDimensionPixelSize(2131166184);
        this.activeItemMaxWidth = resources.getDimensionPixelSize(2131166177);
        this.activeItemMinWidth = resources.getDimensionPixelSize(2131166178);
        this.itemWidths = new int[5];
    }

    @Override
    public final MenuItemViewHolder createNavigationItemView(Context context) {
        return new BottomBarItemView(context);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int childCount = getChildCount();
        int i5 = i3 - i;
        int i6 = i4 - i2;
        int i7 = 0;
        for (int i8 = 0; i8 < childCount; i8++) {
            View childAt = getChildAt(i8);
            // Visibility 8 is GONE: such children are skipped and do not advance the running
            // offset i7.
            if (childAt.getVisibility() != 8) {
                // In right-to-left layouts the offset counts from the right edge: with width 300
                // and two 100-pixel children, the first spans 200 to 300 and the second 100 to
                // 200.
                if (ViewCompat.getLayoutDirection(this) == 1) {
                    int i9 = i5 - i7;
                    childAt.layout(i9 - childAt.getMeasuredWidth(), 0, i9, i6);
                } else {
                    childAt.layout(i7, 0, childAt.getMeasuredWidth() + i7, i6);
                }
                i7 += childAt.getMeasuredWidth();
            }
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int i3;
        BottomBarMenuView navigationBarMenuView = this;
        MenuBuilder menu = getMenu();
        int size = View.MeasureSpec.getSize(i);
        int size2 = menu.getVisibleItems().size();
        int childCount = getChildCount();
        int size3 = View.MeasureSpec.getSize(i2);
        // Every child gets the parent's full height with mode EXACTLY.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(size3, 1073741824);
        // The even split is used unless the label mode and item count call for shifting and
        // horizontal translation is also enabled.
        if (!NavMenuPresenter.isShiftingMode(getLabelVisibilityMode(), size2) || !itemHorizontalTranslationEnabled) {
            // Each item gets the width divided by the visible count, capped at activeItemMaxWidth;
            // a count of zero divides by one. Leftover pixels go one each to the first visible
            // children: width 302 and three items under a larger cap give 101, 101 and 100.
            int min = Math.min(size / (size2 == 0 ? 1 : size2), navigationBarMenuView.activeItemMaxWidth);
            int i4 = size - (size2 * min);
            for (int i5 = 0; i5 < childCount; i5++) {
                if (getChildAt(i5).getVisibility() != 8) {
                    navigationBarMenuView.itemWidths[i5] = min;
                    if (i4 > 0) {
                        int[] iArr = navigationBarMenuView.itemWidths;
                        iArr[i5] = iArr[i5] + 1;
                        i4--;
                    }
                } else {
                    navigationBarMenuView.itemWidths[i5] = 0;
                }
            }
        } else {
            // The selected child is first measured AT_MOST activeItemMaxWidth to learn how wide it
            // wants to be, and that width is never taken below activeItemMinWidth.
            View childAt = getChildAt(getSelectedItemPosition());
            int i6 = navigationBarMenuView.activeItemMinWidth;
            if (childAt.getVisibility() != 8) {
                childAt.measure(View.MeasureSpec.makeMeasureSpec(navigationBarMenuView.activeItemMaxWidth, Integer.MIN_VALUE), makeMeasureSpec);
                i6 = Math.max(i6, childAt.getMeasuredWidth());
            }
            if (childAt.getVisibility() != 8) {
                i3 = 1;
            } else {
                i3 = 0;
            }
            // i7 counts the other items, excluding the selected one only when it is visible.
            int i7 = size2 - i3;
            // The selected width is its wanted width, capped by activeItemMaxWidth and by the room
            // left after reserving itemPadding for each other item. The rest is split evenly among
            // the others up to maxItemWidth, with spare pixels added one each from the first
            // child. Example: width 400, four items, wanted 120, padding 48 and cap 96 give the
            // selected item 120 and the others 93, plus one pixel to the first visible child.
            int min2 = Math.min(size - (navigationBarMenuView.itemPadding * i7), Math.min(i6, navigationBarMenuView.activeItemMaxWidth));
            int i8 = size - min2;
            int min3 = Math.min(i8 / (i7 == 0 ? 1 : i7), navigationBarMenuView.maxItemWidth);
            int i9 = i8 - (i7 * min3);
            int i10 = 0;
            while (i10 < childCount) {
                if (getChildAt(i10).getVisibility() != 8) {
                    navigationBarMenuView.itemWidths[i10] = i10 == getSelectedItemPosition() ? min2 : min3;
                    if (i9 > 0) {
                        int[] iArr2 = navigationBarMenuView.itemWidths;
                        iArr2[i10] = iArr2[i10] + 1;
                        i9--;
                    }
                } else {
                    navigationBarMenuView.itemWidths[i10] = 0;
                }
                i10++;
            }
        }
        int i11 = 0;
        for (int i12 = 0; i12 < childCount; i12++) {
            View childAt2 = getChildAt(i12);
            if (childAt2.getVisibility() != 8) {
                // Each visible child is measured exactly at its computed width, and that width is
                // written back into its layout params.
                childAt2.measure(View.MeasureSpec.makeMeasureSpec(navigationBarMenuView.itemWidths[i12], 1073741824), makeMeasureSpec);
                ViewGroup.LayoutParams layoutParams = childAt2.getLayoutParams();
                layoutParams.width = childAt2.getMeasuredWidth();
                i11 += childAt2.getMeasuredWidth();
            }
        }
        // The view's width is the sum of its children's widths; its height comes from the incoming
        // height spec.
        setMeasuredDimension(View.resolveSizeAndState(i11, View.MeasureSpec.makeMeasureSpec(i11, 1073741824), 0), View.resolveSizeAndState(size3, i2, 0));
    }

    /**
     * Only onMeasure reads this flag, and setting it does not request a new layout.
     */
    public void setItemHorizontalTranslationEnabled(boolean z) {
        this.itemHorizontalTranslationEnabled = z;
    }
}
