/*
 * Draws one circle per item of a bound ViewPager's adapter, in a row or a column, with a filled
 * circle marking the current page, and lets taps and drags on the indicator move the pager.
 * setViewPager registers the view as the pager's page-change listener. The three page callbacks
 * then update currentPage, selectedPage, positionOffset and scrollState, which onDraw reads, and
 * pass each event on to the optional listener from setOnPageChangeListener. Measuring, drawing and
 * touch handling do real work only after a pager with an adapter is bound. The current page is
 * kept across instance-state save and restore through SavedState.
 */
package ir.zennetro.presentation.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.viewpager.widget.ViewPager;

import unnamed.AttrIds;

/**
 * A flexible view for providing a visual indicator for currently selected view
 * of a view pager. Custom CirclePageIndicatorView to allow for colours, sizing
 * of circles and stroke to be changed programmatically
 */

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Value of activePointerId while no pointer is tracked.
     */
    private static final int INVALID_POINTER = -1;
    /**
     * The only two values setOrientation accepts; HORIZONTAL lays the circles out along x,
     * VERTICAL along y.
     */
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;
    /**
     * Paint for the inside of each page circle; onDraw skips it entirely when its alpha is 0.
     */
    public final Paint pagePaint;
    /**
     * Outline paint for each page circle; a positive stroke width also shrinks the page fill
     * radius in onDraw.
     */
    public final Paint strokePaint;
    /**
     * Paint for the single selection circle drawn on top of the page circles.
     */
    public final Paint fillPaint;
    /**
     * Circle radius in pixels; circle centers are 3 * radius apart, so neighbours are separated by
     * a gap of one radius.
     */
    public float radius;
    /**
     * Receives every pager event after this view has handled it, because the pager itself only
     * reports to this view.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Page the pager is scrolling from, set on every scroll callback; it places the fill circle
     * when snap is off and is the base for tap navigation.
     */
    public int currentPage;
    /**
     * Page last applied by onPageSelected; it places the fill circle when snap is on.
     */
    public int selectedPage;
    /**
     * Fraction of the way from currentPage to the next page, from onPageScrolled.
     */
    public float positionOffset;
    /**
     * X of the tracked pointer, the baseline from which drag deltas are taken.
     */
    public float lastMotionX = -1;
    public int activePointerId = INVALID_POINTER;
    /**
     * Movement in pixels a pointer must exceed before a touch counts as a drag.
     */
    public int touchSlop;
    public int orientation;
    /**
     * When true, onDraw shifts the circles toward the middle of the padded area.
     */
    public boolean centered;
    /**
     * When true, the fill circle jumps to the selected page instead of following the scroll.
     */
    public boolean snap;

    /**
     * Set once a move passes touchSlop and cleared when the pointer goes up or is cancelled; it
     * separates drags from taps.
     */
    public boolean isDragging;
    /**
     * Last scroll state reported by the pager; onPageSelected checks it.
     */
    public int scrollState;

    /**
     * Saved state that carries currentPage alongside the superclass state.
     */
    public static class SavedState extends BaseSavedState {
        public int currentPage;

        /**
         * Rebuilds instances through the Parcel constructor, as the Parcelable contract requires.
         */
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
            // Must read in the same order writeToParcel writes: superclass state first, then the
            // page int.
            currentPage = in.readInt();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPage);
        }
    }

    /**
     * Used when the view is inflated; delegates with a fixed default style attribute id.
     */
    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 2130970291);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Load defaults from resources
        if (isInEditMode()) {
            // In the layout editor only bare paints are created and the method returns early; the
            // final paints must still be assigned, while radius stays 0 and no resources or
            // attributes are read.
            pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            return;
        }

        // Resource defaults, each used only when neither the XML nor the style supplies the
        // matching attribute.
        final Resources res = getResources();
        final int defaultPageColor = ContextCompat.getColor(getContext(), 2131100145);
        final int defaultFillColor = ContextCompat.getColor(getContext(), 2131100144);
        final int defaultOrientation = res.getInteger(2131427337);
        final int defaultStrokeColor = ContextCompat.getColor(getContext(), 2131100146);
        final float defaultStrokeWidth = res.getDimension(2131166170);
        final float defaultRadius = res.getDimension(2131166169);
        final boolean defaultCentered = res.getBoolean(2131034118);
        final boolean defaultSnap = res.getBoolean(2131034119);

        //Retrieve styles attributes
        TypedArray a =
                context.obtainStyledAttributes(attrs, AttrIds.CirclePageIndicator, defStyle, 0);

        // Each index selects an entry of AttrIds.CirclePageIndicator: 2 feeds centered, 0
        // orientation, 4 page color, 7 and 8 the stroke, 3 fill color, 5 radius and 6 snap.
        centered = a.getBoolean(2, defaultCentered);
        orientation = a.getInt(0, defaultOrientation);

        pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(a.getColor(4, defaultPageColor));

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(a.getColor(7, defaultStrokeColor));
        strokePaint.setStrokeWidth(a.getDimension(8, defaultStrokeWidth));

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(a.getColor(3, defaultFillColor));

        radius = a.getDimension(5, defaultRadius);

        snap = a.getBoolean(6, defaultSnap);

        // Index 1 may supply a drawable that replaces the view background; when absent the
        // background is left as is.
        Drawable background = a.getDrawable(1);
        if (background != null) {
            setBackgroundDrawable(background);
        }

        // Returns the TypedArray to its pool; it must not be read after this.
        a.recycle();

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // Uses the paging touch slop, scaled for the screen density.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
    }

    /**
     * Size along the axis the circles run on; onMeasure passes the height spec here in vertical
     * mode. For example, 5 circles of radius 10 with no padding give 5 * 20 + 4 * 10 + 1 = 141
     * pixels.
     */
    public final int measureWidth(int measureSpec) {
        // With no pager bound, AT_MOST and UNSPECIFIED both fall back to the size carried by the
        // spec.
        int result = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            // Calculate the width according the views count
            if (viewPager != null) {
                // getAdapter() is expected to be non-null here, which setViewPager checks before
                // it binds a pager.
                final int count = viewPager.getAdapter().getCount();
                result = (int)(getPaddingLeft() + getPaddingRight()
                        + (count * 2 * radius) + (count - 1) * radius + 1);
                // Respect AT_MOST value if that was what is called for by measureSpec
                if (specMode == MeasureSpec.AT_MOST) {
                    result = Math.min(result, specSize);
                }
            }
        }
        return result;
    }

    /**
     * Size across the circles: one diameter plus top and bottom padding plus 1, so radius 10 with
     * no padding gives 21. onMeasure uses this for the width in vertical mode, and it still adds
     * the top and bottom padding.
     */
    public final int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            //We were told how big to be
            result = specSize;
        } else {
            //Calculate the height according the radius
            result = (int)(2 * radius + getPaddingTop() + getPaddingBottom() + 1);
            // Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    public int getFillColor() {
        return fillPaint.getColor();
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        // Color changes only need a redraw, not a new layout.
        invalidate();
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Set the orientation.
     *
     * @param orientation the new orientation, either {@link CirclePageIndicator#HORIZONTAL} or {@link CirclePageIndicator#VERTICAL}.
     */
    public void setOrientation(int orientation) {
        // Any value other than HORIZONTAL or VERTICAL throws. A valid value requests layout
        // because onMeasure swaps the axes by orientation.
        switch (orientation) {
            case HORIZONTAL:
            case VERTICAL:
                this.orientation = orientation;
                requestLayout();
                break;

            default:
                throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    public int getPageColor() {
        return pagePaint.getColor();
    }

    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // Only redraws; the measured size, which also depends on radius, is recomputed at the next
        // layout pass.
        invalidate();
    }

    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    public void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    public void setStrokeWidth(float strokeWidth) {
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    /**
     * The bound pager, null until setViewPager succeeds; onDraw, measuring and touch handling all
     * check it.
     */
    public ViewPager viewPager;
    @Override
    public final void onPageScrollStateChanged(int state) {
        // Stored so that onPageSelected can tell whether the pager is idle.
        scrollState = state;

        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page the scroll starts from and positionOffset the fraction toward the
        // next one; onDraw moves the fill circle between them.
        currentPage = position;
        this.positionOffset = positionOffset;
        invalidate();

        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Without snap, a selection that arrives while the pager is dragging or settling is
        // ignored here, because the scroll callbacks already move the fill circle. It is applied
        // when the pager is idle, or at any time when snap is on.
        if (snap || scrollState == ViewPager.SCROLL_STATE_IDLE) {
            selectedPage = position;
            currentPage = position;
            invalidate();
        }

        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing.
        if (viewPager == view) {
            return;
        }
        // Detaches from the previous pager so that it stops calling this view.
        if (viewPager != null) {
            //Clear us from the old pager
            viewPager.setOnPageChangeListener(null);
        }
        // An adapter is required because measuring, drawing and touch handling all call
        // getAdapter().getCount().
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        // Replaces any other listener set directly on the pager; other code should listen through
        // setOnPageChangeListener so that it gets the forwarded events.
        viewPager.setOnPageChangeListener(this);

        invalidate();
    }

    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        // The indicator's currentPage is set at once as well, so the fill circle moves without
        // waiting for the pager's callbacks.
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (viewPager == null) {
            return;
        }
        // No circles are drawn for an empty adapter.
        final int count = viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }

        // If the adapter shrank below the current page, this moves to the last page and skips the
        // frame; setCurrentItem invalidates, so the next draw uses the new page.
        if (currentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        final boolean horizontal = orientation == HORIZONTAL;
        // Center of the circles on the cross axis, one radius inside the top padding in horizontal
        // mode or the left padding in vertical mode.
        final float shortOffset = (horizontal ? paddingTop : paddingLeft) + radius;
        // Center of the first circle along the main axis; vertical mode recomputes it from the top
        // padding.
        float longOffset = paddingLeft + radius;
        int width = getWidth();
        int height = getHeight();

        if (horizontal) {
            if (centered) {
                // Adds half the free width minus half of count * 3 * radius. For example, width
                // 200, no padding, 4 circles of radius 10: 10 + 100 - 60 = 50, so the centers fall
                // at 50, 80, 110 and 140.
                longOffset += ((width - paddingLeft - paddingRight) / 2.0f) - ((count * 3 * radius) / 2.0f);
            }
        } else {
            longOffset = paddingTop + radius;
            if (centered) {
                longOffset += ((height - paddingTop - paddingBottom) / 2.0f) - ((count * 3 * radius) / 2.0f);
            }
        }

        // Draw stroked circles
        float dX;
        float dY;
        // The page fill is shrunk by half the stroke width so that it stays inside the stroke,
        // which is centered on the full radius. For example, radius 10 with stroke 2 gives a fill
        // radius of 9.
        float pageFillRadius = radius;
        if (strokePaint.getStrokeWidth() > 0) {
            pageFillRadius -= strokePaint.getStrokeWidth() / 2.0f;
        }
        for (int iLoop = 0; iLoop < count; iLoop++) {
            // Only paint fill if not completely transparent
            float dL = (longOffset + (iLoop * 3 * radius));
            if (horizontal) {
                dX = dL;
                dY = shortOffset;
            } else {
                dX = shortOffset;
                dY = dL;
            }
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(dX, dY, pageFillRadius, pagePaint);
            }
            // Only paint stroke if a stroke width was non-zero
            if (pageFillRadius != radius) {
                // A differing radius means the stroke width is positive, so the outline is drawn
                // only in that case.
                canvas.drawCircle(dX, dY, radius, strokePaint);
            }
        }

        //Draw the filled circle according to the current scroll
        float fFillOffset = (snap ? selectedPage : currentPage) * 3 * radius;
        // Without snap, the fill follows the scroll fraction. For example, page 1 with offset 0.5
        // and radius 10 gives 30 + 15, so the fill sits 45 pixels past the first center.
        if (!snap) {
            fFillOffset += positionOffset * 3 * radius;
        }
        if (horizontal) {
            dX = longOffset + fFillOffset;
            dY = shortOffset;
        } else {
            dX = shortOffset;
            dY = longOffset + fFillOffset;
        }
        // Drawn last at the full radius, so it covers that page's fill and outline.
        canvas.drawCircle(dX, dY, radius, fillPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Vertical mode swaps roles: the cross size becomes the width and the run of circles
        // becomes the height.
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // The cast expects the object built by onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.currentPage;
        // selectedPage is set too, so that snap mode draws the restored page instead of the
        // initial one.
        selectedPage = currentPage;
        requestLayout();
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentPage = currentPage;
        return savedState;
    }

    @SuppressWarnings("deprecation")
	@SuppressLint("ClickableViewAccessibility")
	@Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // If the base view consumes the event, for example as a click, the indicator logic is
        // skipped.
        if (super.onTouchEvent(ev)) {
            return true;
        }
        // With no pager or no pages, the event is left unhandled so that it can go elsewhere.
        if ((viewPager == null) || (viewPager.getAdapter().getCount() == 0)) {
            return false;
        }

        // Masks off the pointer-index bits so that secondary pointer actions compare against the
        // base action codes.
        final int action = ev.getAction() & MotionEventCompat.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The first finger becomes the tracked pointer, and its x is the baseline for drag
                // detection.
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                lastMotionX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE: {
                // Looks up the tracked pointer by id, because pointer indices can shift as fingers
                // are added or lifted.
                final int activePointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                float x = MotionEventCompat.getX(ev, activePointerIndex);
                // lastMotionX only moves once dragging has started, so the slop is measured from
                // the down position.
                final float deltaX = x - lastMotionX;

                if (!isDragging) {
                    if (Math.abs(deltaX) > touchSlop) {
                        isDragging = true;
                    }
                }

                if (isDragging) {
                    lastMotionX = x;
                    // The delta goes to the pager only if a fake drag is already running or can be
                    // started.
                    if (viewPager.isFakeDragging() || viewPager.beginFakeDrag()) {
                        viewPager.fakeDragBy(deltaX);
                    }
                }

                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A touch that never became a drag is a tap. The thresholds are width / 3 and 2 *
                // width / 3, so with width 300 a tap below x 100 goes back one page, one beyond
                // 200 goes forward, and the middle third does nothing. A cancel in an outer third
                // is consumed without moving the pager.
                if (!isDragging) {
                    final int count = viewPager.getAdapter().getCount();
                    final int width = getWidth();
                    final float halfWidth = width / 2f;
					final float sixthWidth = width / 6f;

                    if ((currentPage > 0) && (ev.getX() < halfWidth - sixthWidth)) {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            viewPager.setCurrentItem(currentPage - 1);
                        }
                        return true;
                    } else if ((currentPage < count - 1) && (ev.getX() > halfWidth + sixthWidth)) {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            viewPager.setCurrentItem(currentPage + 1);
                        }
                        return true;
                    }

                }

                // Ends the gesture and any fake drag, so that the pager can settle on a page.
                isDragging = false;
                activePointerId = INVALID_POINTER;
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }

                break;

            case MotionEventCompat.ACTION_POINTER_DOWN: {
                // A newly added finger takes over tracking, and the baseline is reset to its x so
                // that the next delta does not jump.
                final int index = MotionEventCompat.getActionIndex(ev);
                final float x = MotionEventCompat.getX(ev, index);
                lastMotionX = x;
                activePointerId = MotionEventCompat.getPointerId(ev, index);
                break;
            }

            case MotionEventCompat.ACTION_POINTER_UP:
                final int pointerIndex = MotionEventCompat.getActionIndex(ev);
                final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);

                if (pointerId == activePointerId) {
                    // If the tracked finger lifts, tracking moves to pointer index 1, or to index
                    // 0 when index 0 was the one lifted.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
                }
                // Re-reads the baseline from whichever pointer is now tracked.
                lastMotionX = MotionEventCompat.getX(ev, MotionEventCompat.findPointerIndex(ev, activePointerId));
                break;
        }

        // Once a non-empty pager is bound, every event is consumed, so the rest of the gesture
        // keeps coming to this view.
        return true;
    }

}
