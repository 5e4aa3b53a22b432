/*
 * A horizontally scrolling row of TextView tabs, one per page of a ViewPager, built from the
 * adapter's page titles. setViewPager attaches pageChangeRelay to the pager and builds the tabs.
 * onDraw then marks the current tab, slides the indicator between tabs by currentPositionOffset,
 * and draws either a bar plus underline or a triangle notch, plus dividers. The static scrollToTab
 * recolours the tabs and scrolls the strip. A shimmer mode replaces the tabs with tinted skeleton
 * blocks; switching it off sets tabsNeedRebuild so the next draw restores the real tabs.
 */
package ir.zennetro.presentation.views;

import ir.zennetro.presentation.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import ir.zennetro.presentation.views.TextView;

import java.util.Locale;

import unnamed.AppUtils3;
import unnamed.AttrIds;
import unnamed.GlobalLayoutListener;
import unnamed.PageChangeForwarder;
import unnamed.ThemeManager;
import unnamed.TypefaceCache;

public class PagerSlidingTabStrip extends HorizontalScrollView {
    public final Paint secondaryIndicatorPaint;
    public final Paint dividerPaint;
    public final Paint indicatorPaint;
    /**
     * Also the stroke width of strokePaint and the inset of the triangle's fill.
     */
    public final int strokeWidthPx;// 1dp in px
    /**
     * Width in pixels (20dp) of the triangle indicator, centred under the current tab.
     */
    public final int triangleWidth;
    public boolean shimmerEnabled = false;
    /**
     * Starts true, so the first non-shimmer draw after setViewPager builds the tabs once more; it
     * is set again whenever shimmer is turned off.
     */
    public boolean tabsNeedRebuild = true;
    public int tabBackground;
    public int textColor;

    /**
     * Set as the pager's page-change listener in setViewPager; it is built with this strip.
     */
    public final PageChangeForwarder pageChangeRelay;

    /**
     * One shared params object per mode; expanded tabs get width 0 and weight 1, so all tabs share
     * the width equally.
     */
    public final LinearLayout.LayoutParams expandedTabLayoutParams;
    public final LinearLayout.LayoutParams tabLayoutParams;

    public Locale locale;
    public Typeface typeface;

    /**
     * Attribute order matches the indices read in the constructor: 0 for text size, 1 for text
     * colour.
     */
    public static final int[] TEXT_ATTRS = new int[] {
            android.R.attr.textSize,
            android.R.attr.textColor
    };

    public final Paint strokePaint;
    public final LinearLayout tabsContainer;
    public ViewPager pager;
    public int scrollOffset;
    public int tabCount;

    /**
     * Index of the tab onDraw highlights; this class itself sets it only when restoring saved
     * state.
     */
    public int currentPosition;
    /**
     * Fraction from 0 to 1 of the scroll toward the next tab, used to blend the indicator position
     * in onDraw.
     */
    public float currentPositionOffset;

    public int dividerColor;
    public int dividerPadding;
    public int dividerWidth;

    public int indicatorColor;
    public int indicatorHeight;


    public int tabPaddingLeftRight;
    public int textSize;

    public int tabTextColorSelected;

    public boolean shouldExpand;

    public boolean allCaps;
    /**
     * Last position passed to scrollTo, so scrollToTab skips scrolls that would not move the
     * strip.
     */
    public int lastScrollX;

    public int underlineColor;
    public int underlineHeight;
    public int secondaryIndicatorColor;
    public boolean useTriangleIndicator;
    public ViewPager.OnPageChangeListener pageChangeListener;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("deprecation")
    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.pageChangeRelay = new PageChangeForwarder(this);
        this.currentPosition = 0;
        this.currentPositionOffset = 0F;
        this.indicatorColor = 0xFF666666;
        this.underlineColor = 0x1A000000;
        this.dividerColor = 0x1A000000;
        this.tabTextColorSelected = 0xFF666666;
        this.secondaryIndicatorColor = -1;
        this.typeface = null;
        this.shouldExpand = false;
        this.allCaps = true;
        this.lastScrollX = 0;

        // These defaults are in dp (text size in sp) and are turned into pixels below before any
        // XML override, which already comes in pixels.
        this.scrollOffset = 52;
        this.indicatorHeight = 8;
        this.underlineHeight = 2;
        this.dividerPadding = 12;
        this.tabPaddingLeftRight = 24;
        this.dividerWidth = 1;

        this.textSize = 12;
        this.textColor = 0xFF666666;
        this.tabBackground = R.drawable.bg;
        this.useTriangleIndicator = false;

        setFillViewport(true);
        setWillNotDraw(false);
        this.typeface = TypefaceCache.loadTypeface(context, "Nazanintar");

        this.tabsContainer = new LinearLayout(context);
        this.tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Tabs pack to the right edge when they do not fill the width.
        this.tabsContainer.setGravity(Gravity.RIGHT);
        this.tabsContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(this.tabsContainer);

        DisplayMetrics dm = getResources().getDisplayMetrics();

        // For example, at density 2.0 the 52dp scroll offset becomes 104 px.
        this.scrollOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this.scrollOffset, dm);
        this.indicatorHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this.indicatorHeight, dm);
        this.underlineHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this.underlineHeight, dm);
        this.dividerPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this.dividerPadding, dm);
        this.dividerWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this.dividerWidth, dm);
        this.tabPaddingLeftRight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, this.tabPaddingLeftRight, dm);

        // default val
        this.textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, this.textSize, dm);
        // from user-defined attrs
        TypedArray typedArray = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
        this.textSize = typedArray.getDimensionPixelSize(0, this.textSize);
        this.textColor = typedArray.getColor(1, this.textColor);

        // The selected colour follows the plain text colour unless index 11 below overrides it.
        this.tabTextColorSelected = textColor;

        typedArray.recycle();


        typedArray = context.obtainStyledAttributes(attrs, AttrIds.PagerSlidingTabStrip);

        this.indicatorColor = typedArray.getColor(4, this.indicatorColor);
        this.underlineColor = typedArray.getColor(13, this.underlineColor);
        this.dividerColor = typedArray.getColor(1, this.dividerColor);
        this.tabTextColorSelected = typedArray.getColor(11, this.tabTextColorSelected);

        this.indicatorHeight = typedArray.getDimensionPixelSize(5, this.indicatorHeight);
        this.underlineHeight = typedArray.getDimensionPixelSize(14, this.underlineHeight);
        this.dividerPadding = typedArray.getDimensionPixelSize(2, this.dividerPadding);
        this.dividerWidth = typedArray.getDimensionPixelSize(3, this.dividerWidth);

        this.tabPaddingLeftRight = typedArray.getDimensionPixelSize(9, this.tabPaddingLeftRight);
        this.tabBackground = typedArray.getResourceId(8, this.tabBackground);
        this.shouldExpand = typedArray.getBoolean(7, this.shouldExpand);
        this.scrollOffset = typedArray.getDimensionPixelSize(6, this.scrollOffset);
        this.allCaps = typedArray.getBoolean(10, this.allCaps);
        this.useTriangleIndicator = typedArray.getBoolean(12, false);
        this.secondaryIndicatorColor = typedArray.getColor(0, -1);

        typedArray.recycle();

        this.strokeWidthPx = AppUtils3.dpToPx(1.0F, context);// 1dp in px

        this.indicatorPaint = new Paint();
        this.indicatorPaint.setAntiAlias(true);
        this.indicatorPaint.setStyle(Paint.Style.FILL);

        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(strokeWidthPx);

        this.secondaryIndicatorPaint = new Paint();
        this.secondaryIndicatorPaint.setAntiAlias(true);
        this.secondaryIndicatorPaint.setStyle(Paint.Style.FILL);

        this.triangleWidth = AppUtils3.dpToPx(20.0F, context);

        this.dividerPaint = new Paint();
        this.dividerPaint.setAntiAlias(true);
        // Uses the divider width as it is at construction time.
        this.dividerPaint.setStrokeWidth(dividerWidth);

        this.tabLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.expandedTabLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);

        if (this.locale == null) {
            this.locale = getResources().getConfiguration().locale;
        }
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;

        // The pager is stored before this check, so it stays assigned even when the exception is
        // thrown.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        // Replaces any listener already on the pager; callers register their own through
        // setOnPageChangeListener.
        pager.setOnPageChangeListener(this.pageChangeRelay);

        rebuildTabs();
    }

    /**
     * Drops all tab views and makes one per adapter page, so the tab indices match the page
     * positions used by onDraw and scrollToTab.
     */
    public final void rebuildTabs() {
        tabsContainer.removeAllViews();
        this.tabCount = pager.getAdapter().getCount();
        for (int i = 0; i < tabCount; i++) {
            pager.getAdapter();
            pager.getAdapter();
            String title = pager.getAdapter().getPageTitle(i).toString();

            TextView tabView = new TextView(getContext());
            tabView.setText(title);
            tabView.setGravity(Gravity.CENTER);

            tabView.setSingleLine();

            tabView.setFocusable(true);
            final int tabIndex = i;
            // Each listener captures its own copy of the index, so a tab selects its own page.
            tabView.setOnClickListener(v -> pager.setCurrentItem(tabIndex));
            tabView.setPadding(tabPaddingLeftRight, 0, tabPaddingLeftRight, 0);


            // Whether tabs expand is decided here, so setShouldExpand shows only after the next
            // rebuild.
            this.tabsContainer.addView(tabView, i, shouldExpand ? expandedTabLayoutParams : tabLayoutParams);
        }

        updateTabStyles();
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 3));
    }

    /**
     * Applies the current style fields to the existing tabs; the zero margins undo the 16dp
     * margins added in shimmer mode.
     */
    public final void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {

            View v = tabsContainer.getChildAt(i);
            v.setBackgroundResource(tabBackground);

            if (v instanceof TextView) {

                TextView tab = (TextView) v;
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                tab.setTypeface(typeface, 0);
                tab.setTextColor(textColor);
                tab.setPadding(tabPaddingLeftRight, 0, tabPaddingLeftRight, 0);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                tab.setLayoutParams(params);

                // Only ever turns caps on; setting allCaps to false does not undo it on tabs
                // already styled.
                if (allCaps) {

                    tab.setAllCaps(true);

                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No tabs means no current tab to place the indicator under.
        if (isInEditMode() || tabCount == 0) {
            return;
        }

        final int height = getHeight();

        // draw indicator line
        indicatorPaint.setColor(indicatorColor);
        strokePaint.setColor(underlineColor);
        secondaryIndicatorPaint.setColor(secondaryIndicatorColor);

        View currentTab = this.tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        ((TextView)currentTab).setTextColor(tabTextColorSelected);
        ((TextView)currentTab).setTypeFaceStyle(1);
        // if there is an offset, start interpolating left and right coordinates between current and next tab
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {

            View nextTab = this.tabsContainer.getChildAt(currentPosition + 1);
            final float nextTabLeft = nextTab.getLeft();
            final float nextTabRight = nextTab.getRight();

            // Linear blend toward the next tab; for example, with offset 0.25, a current tab at 0
            // to 100 and a next tab at 100 to 220, the indicator spans 25 to 130.
            lineLeft = (currentPositionOffset * nextTabLeft +
                    (1f - currentPositionOffset) * lineLeft);
            lineRight = (currentPositionOffset * nextTabRight +
                    (1f - currentPositionOffset) * lineRight);
        }

        if (useTriangleIndicator) {
            Rect r = new Rect();
            int halfT = triangleWidth / 2;
            // Box of triangleWidth by indicatorHeight at the bottom, centred on the indicator's
            // midpoint; for example, a line from 100 to 300 with a 40 px width gives left 180 and
            // right 220.
            r.set((int) ((lineRight + lineLeft)/2 - halfT),(height - indicatorHeight),(int) ((lineRight + lineLeft)/2 + halfT),height);
            // p1 holds the box size; p2, p3 and p4 are the top-left, top-right and bottom-centre
            // corners, so the path is a downward V stroked in the underline colour.
            Point p1 = new Point(r.right - r.left, r.bottom - r.top);
            Point p2 = new Point(r.left, r.top);
            Point p3 = new Point(p2.x + p1.x, p2.y);
            Point p4 = new Point(p2.x + (int) ((float)p1.x / (float)2), p2.y + p1.y);
            Path path = new Path();
            path.moveTo(p2.x,p2.y);
            path.lineTo(p4.x,p4.y);
            path.lineTo(p3.x,p3.y);
            canvas.drawPath(path,strokePaint);
            p1 = new Point(r.right - r.left, r.bottom - r.top);
            // Same V filled in the secondary colour, with its left start moved in by one stroke
            // width.
            p2 = new Point(r.left + (strokeWidthPx), r.top);
            p3 = new Point(p2.x - (strokeWidthPx) + p1.x, p2.y);
            p4 = new Point(p2.x + (int) ((float)p1.x / (float)2) - (strokeWidthPx), p2.y + p1.y);
            path.reset();
            path.moveTo(p2.x,p2.y);
            path.lineTo(p4.x,p4.y);
            path.lineTo(p3.x,p3.y);
            canvas.drawPath(path,secondaryIndicatorPaint);
            indicatorPaint.setColor(underlineColor);
            // The underline runs on both sides of the triangle along its top edge, leaving the
            // notch open.
            canvas.drawLine(0, height - indicatorHeight, r.left, height - indicatorHeight, strokePaint);
            canvas.drawLine(r.right, height - indicatorHeight, tabsContainer.getWidth(), height - indicatorHeight, strokePaint);
            indicatorPaint.setColor(secondaryIndicatorColor);
            // Fills everything above the indicator band with the secondary colour.
            canvas.drawRect(0,0,tabsContainer.getWidth(),height - indicatorHeight,indicatorPaint);

        } else {
            // draw underline
            canvas.drawRect(lineLeft, height - (float) indicatorHeight, lineRight, height, this.indicatorPaint);
            this.indicatorPaint.setColor(this.underlineColor);
            canvas.drawRect(0, height - indicatorHeight, this.tabsContainer.getWidth(), height - indicatorHeight + underlineHeight, this.indicatorPaint);
        }

        if(shimmerEnabled) {
            for (int i = 0; i < tabCount; i++) {
                View childAt = tabsContainer.getChildAt(i);
                if(childAt instanceof TextView){
                    TextView tab = (TextView) childAt;
                    // Shimmer mode blanks every tab and turns it into a skeleton block with 16dp
                    // margins and a dotted drawable tinted with the skeleton colour.
                    tab.setText("");
                    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics());
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                    params.setMargins(px,px,px,px);
                    tab.setLayoutParams(params);
                    GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.line_dotted_divider);
                    if (drawable != null) {
                        drawable.setColor(ThemeManager.getInstance().skeletonColor(getContext()));
                        tab.setBackground(drawable);
                    }

                    setIndicatorColor(ThemeManager.getInstance().skeletonColor(getContext()));
                }

            }

        }else {
            // Outside shimmer, the indicator takes the window background colour.
            setIndicatorColor(ContextCompat.getColor(getContext(), R.color.window_bg));

                if (tabsNeedRebuild) {
                    // Restores titles, backgrounds and margins after shimmer, once per switch.
                    rebuildTabs();
                    tabsNeedRebuild = false;
                }


        }

        if (!this.shimmerEnabled){
            // draw divider
            this.dividerPaint.setColor(this.dividerColor);
            // A vertical line after every tab except the last, inset by dividerPadding at top and
            // bottom.
            for (int i = 0; i < tabCount - 1; i++) {
                View tab = this.tabsContainer.getChildAt(i);
                canvas.drawLine(tab.getRight(), this.dividerPadding, tab.getRight(), height - this.dividerPadding, this.dividerPaint);
            }
        }
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }



    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Only the current position is restored; the super state must be handed back first,
        // matching the order onSaveInstanceState wrapped it.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.currentPosition = savedState.currentPosition;
        requestLayout();
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentPosition = this.currentPosition;
        return savedState;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Resets every tab to the normal colour and style 0, then marks tabIndex with the selected
     * colour and style 1, the same style onDraw gives the current tab; the casts hold because
     * rebuildTabs adds only TextViews.
     */
    public static void scrollToTab(PagerSlidingTabStrip pstsPage, int tabIndex, int extraOffset) {
        int tabCount = pstsPage.tabCount;
        if (tabCount == 0) {
            return;
        }
        int tabsContainerChildCount = pstsPage.tabsContainer.getChildCount();
        int i = 0;
        while(i < tabsContainerChildCount) {
            pstsPage.pager.getAdapter();
            pstsPage.pager.getAdapter();
            TextView v = (TextView) pstsPage.tabsContainer.getChildAt(i);
            v.setTextColor(pstsPage.textColor);
            v.setTypeFaceStyle(0);
            i++;
        }
        View selectedChild = pstsPage.tabsContainer.getChildAt(tabIndex);
        pstsPage.pager.getAdapter();
        pstsPage.pager.getAdapter();
        TextView selectedTab = (TextView) selectedChild;
        selectedTab.setTextColor(pstsPage.tabTextColorSelected);
        selectedTab.setTypeFaceStyle(1);
        // Scrolls so the chosen tab sits scrollOffset pixels from the left edge, except at the
        // first tab with no extra offset; for example, a left of 400, an extra of 30 and an offset
        // of 104 give 326.
        int newScrollX = selectedChild.getLeft() + extraOffset;
        if (tabIndex > 0 || extraOffset > 0) {
            newScrollX -= pstsPage.scrollOffset;
        }
        if (newScrollX != pstsPage.lastScrollX) {
            pstsPage.lastScrollX = newScrollX;
            pstsPage.scrollTo(newScrollX, 0);
        }
    }

    public void setAllCaps(boolean allCaps) {
        // Only stored; it reaches the tabs on the next updateTabStyles.
        this.allCaps = allCaps;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerColorResource(int resId) {
        this.dividerColor = getResources().getColor(resId);
        invalidate();
    }

    public void setDividerPadding(int dividerPadding) {
        this.dividerPadding = dividerPadding;
        invalidate();
    }

    public void setDividerWidth(int width){
        this.dividerWidth = width;
        invalidate();
    }

    public void setEnableShimmerStyle(Boolean enableShimmerStyle){
        // Turning shimmer off marks the tabs for rebuild, because shimmer mode cleared their text.
        shimmerEnabled = enableShimmerStyle;
        if (!shimmerEnabled) {
            tabsNeedRebuild = true;
        }
        invalidate();
    }

    public int getDividerColor() {
        return this.dividerColor;
    }

    public int getDividerPadding() {
        return this.dividerPadding;
    }

    public int getIndicatorColor() {
        return this.indicatorColor;
    }

    public int getIndicatorHeight() {
        return this.indicatorHeight;
    }

    public int getScrollOffset() {
        return this.scrollOffset;
    }

    public boolean getShouldExpand() {
        return this.shouldExpand;
    }

    public int getTabBackground() {
        return this.tabBackground;
    }

    public int getTabPaddingLeftRight() {
        return this.tabPaddingLeftRight;
    }

    public int getTabTextColorSelected() {
        return this.tabTextColorSelected;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public int getUnderlineColor() {
        return this.underlineColor;
    }

    public int getUnderlineHeight() {
        return this.underlineHeight;
    }

    public void setIndicatorColorResource(int resId) {
        this.indicatorColor = getResources().getColor(resId);
        invalidate();
    }

    public void setIndicatorHeight(int indicatorLineHeightPx) {
        this.indicatorHeight = indicatorLineHeightPx;
        invalidate();
    }

    public void setScrollOffset(int scrollOffsetPx) {
        this.scrollOffset = scrollOffsetPx;
        invalidate();
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        requestLayout();
    }

    public void setTabBackground(int resId) {
        // Only stored; tabs pick it up on the next updateTabStyles or rebuild.
        this.tabBackground = resId;
    }

    public void setTabPaddingLeftRight(int paddingPx) {
        this.tabPaddingLeftRight = paddingPx;
        updateTabStyles();
    }

    public void setTabTextColorSelected(int tabTextColorSelected) {
        // Applied on the next draw or scrollToTab call, both of which recolour the selected tab.
        this.tabTextColorSelected = tabTextColorSelected;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setTextColorResource(int resId) {
        this.textColor = getResources().getColor(resId);
        updateTabStyles();
    }

    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        updateTabStyles();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineColorResource(int resId) {
        this.underlineColor = getResources().getColor(resId);
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    /**
     * Persists the current tab index; writeToParcel writes the super state and then the int, and
     * the Parcel constructor reads them back in that order.
     */
    public static class SavedState extends BaseSavedState {
        public int currentPosition;
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            this.currentPosition = in.readInt();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.currentPosition);
        }
    }

    /** An adapter whose pages carry a badge text each (MyFeedFragment's pager). */
    public interface BadgeTabProvider {
        String getPageBadge(int position);
    }
}
