/*
 * Horizontal scroll view that draws its own left and right edge glows and tints them from color
 * state lists. setOverScrollMode always hands OVER_SCROLL_NEVER to the base class, keeps the
 * requested mode in overScrollMode, and creates or drops both EdgeGlow objects together. While
 * dragging, dispatchTouchEvent turns finger movement past either end into onPull calls and
 * releases the glows on up or cancel. When not dragging, onScrollChanged turns a scroll that lands
 * on an end into an onAbsorb velocity. draw paints each unfinished glow on a rotated canvas and
 * keeps invalidating while a glow is still animating.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;

import carbon.animation.AnimatedColorStateList;

public class ScrollEdgeGlowView extends HorizontalScrollView implements ColorTintable {

    public static final int[] ATTRIBUTE_IDS = {5, 6, 1, 2, 0};

    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode;
    public EdgeGlow leftEdge;
    public EdgeGlow rightEdge;
    /**
     * Marks the start of the velocity interval in onScrollChanged. Because it starts at 0, the
     * first interval spans the whole epoch, so the first computed velocity rounds to 0.
     */
    public long lastScrollTime = 0;
    /**
     * Holds the mode callers requested. The base class is always told OVER_SCROLL_NEVER, so this
     * field alone decides whether the glows react.
     */
    public int overScrollMode;
    /**
     * Every branch of dispatchTouchEvent updates this, so dx is the step since the previous event,
     * not since the touch began.
     */
    public float lastX;
    public int touchSlop;
    /**
     * Starts true, so pulls apply from the first move. After an up or cancel it stays false until
     * a single move step exceeds touchSlop.
     */
    public boolean dragging = true;
    public ColorStateList backgroundTintList = null;
    public PorterDuff.Mode backgroundTintMode;
    public boolean animateColorChanges;
    /**
     * Passed to AnimatedColorStateList.b when tintList is wrapped. The background list uses
     * backgroundTintAnimationListener instead.
     */
    public final TintUpdateListener tintAnimationListener;
    public final TintUpdateListener backgroundTintAnimationListener;

    public ScrollEdgeGlowView(Context context, AttributeSet attrs) {
        super(ContextColorUtils.wrapContext(context, attrs, R.styleable.ScrollEdgeGlowView, android.R.attr.horizontalScrollViewStyle, 4), attrs);
        tintAnimationListener = new TintUpdateListener(this, 0);
        backgroundTintAnimationListener = new TintUpdateListener(this, 1);
        this.initAttributes(attrs, android.R.attr.horizontalScrollViewStyle);
    }

    public ScrollEdgeGlowView(Context context, AttributeSet attrs, int defStyle) {
        super(ContextColorUtils.wrapContext(context, attrs, R.styleable.ScrollEdgeGlowView, defStyle, 4), attrs, defStyle);
        tintAnimationListener = new TintUpdateListener(this, 2);
        backgroundTintAnimationListener = new TintUpdateListener(this, 3);
        this.initAttributes(attrs, defStyle);
    }

    public final void initAttributes(AttributeSet attrs, int defStyle) {
        // A single move step must exceed this distance before a new drag starts in
        // dispatchTouchEvent.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ScrollEdgeGlowView, defStyle, 2132018106);
        // Only index 3 is handled in this loop, and setOverScrollMode is called only when the
        // attributes define that index. The tint attributes are read by initTintAttributes below.
        for (int i = 0; i < a.getIndexCount(); i++) {
            switch (a.getIndex(i)) {
                case 3:
                    this.setOverScrollMode(a.getInt(3, OVER_SCROLL_ALWAYS));
                    break;
            }
        }
        ContextColorUtils.initTintAttributes(this, a, ATTRIBUTE_IDS);
        // Recycling comes after every read from the array, because a recycled TypedArray must not
        // be used again.
        a.recycle();
        // A view flagged as willNotDraw can skip draw(), and the glows painted there would then
        // never show.
        setWillNotDraw(false);
    }

    /**
     * Applies the background tint as a PorterDuff filter for the current drawable state. Both a
     * list and a mode are needed; if either is missing, any filter is cleared. A view with no
     * background is left untouched.
     */
    public final void updateBackgroundTint() {
        if (getBackground() == null) {
            return;
        }

        if (backgroundTintList != null && backgroundTintMode != null) {
            int color = backgroundTintList.getColorForState(getDrawableState(),
                    backgroundTintList.getDefaultColor());
            final PorterDuffColorFilter backgroundTintFilter =
                    new PorterDuffColorFilter(color, backgroundTintMode);

            getBackground().setColorFilter(backgroundTintFilter);
        } else {
            getBackground().setColorFilter(null);
        }
    }

    /**
     * With no tintList, the glows keep whatever color they had. Otherwise both glows get the
     * list's color for the current drawable state, falling back to the list's default color.
     */
    public final void updateTint() {
        if (tintList == null) {
            return;
        }

        int color = tintList.getColorForState(getDrawableState(), tintList.getDefaultColor());

        if (leftEdge != null) {
            leftEdge.setColor(color);
        }
        if (rightEdge != null) {
            rightEdge.setColor(color);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A positive dx means the finger moved left since the last event: lastX 200 and x
                // 150 give dx 50.
                float dx = lastX - ev.getX();
                // A move step larger than touchSlop starts a drag: the parent may no longer
                // intercept, and dx is shrunk toward zero by the slop. With a slop of 16, a dx of
                // 50 becomes 34 and a dx of -20 becomes -4.
                if (!dragging && Math.abs(dx) > touchSlop) {
                    ViewParent viewParent = getParent();
                    if (viewParent != null) {
                        viewParent.requestDisallowInterceptTouchEvent(true);
                    }
                    dragging = true;
                    if (dx > 0) {
                        dx -= touchSlop;
                    } else {
                        dx += touchSlop;
                    }
                }
                if (dragging) {
                    int offset = getScrollX();
                    // range is the largest scrollX: content 1500 wide in a view 1000 wide gives
                    // 500. It is zero or negative when nothing scrolls.
                    int range = computeHorizontalScrollRange() - getWidth();
                    // && binds tighter than ||, so OVER_SCROLL_ALWAYS reacts even without
                    // scrollable content, while IF_CONTENT_SCROLLS needs a range above 0.
                    if (overScrollMode == OVER_SCROLL_ALWAYS || overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && range > 0) {
                        // This step would take scrollX below 0. The left glow is pulled by dx as a
                        // fraction of the width (dx -40 in a view 1000 wide gives -0.04), and the
                        // other glow is released so only one shows.
                        if (dx + offset < 0) {
                            leftEdge.onPull(dx / getWidth(), 1 - ev.getY() / getHeight());
                            if (!rightEdge.isFinished()) {
                                rightEdge.onRelease();
                            }
                        } else if (dx + offset > range) {
                            // The right glow gets y/height unmirrored, while the left glow gets 1
                            // - y/height, matching the 90 and 270 degree rotations each is drawn
                            // with.
                            rightEdge.onPull(dx / getWidth(), ev.getY() / getHeight());
                            if (!leftEdge.isFinished()) {
                                leftEdge.onRelease();
                            }
                        }
                        // Both glows exist or both are null, so checking leftEdge covers
                        // rightEdge. A redraw is posted only while a glow is unfinished.
                        if (leftEdge != null && (!leftEdge.isFinished() || !rightEdge.isFinished())) {
                            postInvalidate();
                        }
                    }
                }

                lastX = ev.getX();
                return super.dispatchTouchEvent(ev);

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending a drag releases both glows so they fade out.
                if (dragging) {
                    dragging = false;
                    if (leftEdge != null) {
                        leftEdge.onRelease();
                        rightEdge.onRelease();
                    }
                }
                lastX = ev.getX();
                return super.dispatchTouchEvent(ev);
            default:
                lastX = ev.getX();
                return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);

        // setOverScrollMode creates and clears both glows together, so this one null check guards
        // both.
        if (leftEdge != null) {
            final int offset = getScrollX();

            if (!leftEdge.isFinished()) {
                // save and restoreToCount keep each glow's rotation and translation from reaching
                // the other glow or any later drawing.
                final int restoreCount = canvas.save();
                final int height = getHeight() - getPaddingTop() - getPaddingBottom();

                //noinspection SuspiciousNameCombination
                canvas.rotate(270f);
                // The translate places the rotated glow against the left side, below the top
                // padding. Its second term differs from 0 only when scrollX is negative.
                canvas.translate(-height + getPaddingTop(), Math.min(0, offset));
                leftEdge.setSize(height, getWidth());
                // draw returns true while the glow is still animating, so another frame is
                // requested until it finishes.
                if (leftEdge.draw(canvas)) {
                    postInvalidate();
                }
                canvas.restoreToCount(restoreCount);
            }
            if (!rightEdge.isFinished()) {
                final int restoreCount = canvas.save();
                final int width = getWidth();
                final int height = getHeight() - getPaddingTop() - getPaddingBottom();

                canvas.rotate(90f);
                // The right glow is anchored at the width plus the larger of range and scrollX, so
                // it stays at the content's right end even when scrolled past it: width 1000,
                // range 500 and scrollX 520 give 1520.
                canvas.translate(-getPaddingTop(), -(width + Math.max(computeHorizontalScrollRange() - getWidth(), offset)));
                rightEdge.setSize(height, width);
                if (rightEdge.draw(canvas)) {
                    postInvalidate();
                }
                canvas.restoreToCount(restoreCount);
            }
        }
    }

    @Override
    public final void drawableStateChanged() {
        // Re-resolving the glow color here makes it follow drawable-state changes such as pressed
        // or focused. This path does not refresh the background filter.
        super.drawableStateChanged();
        updateTint();
    }

    @Override
    public ColorStateList getBackgroundTint() {
        return backgroundTintList;
    }

    @Override
    public PorterDuff.Mode getBackgroundTintMode() {
        return backgroundTintMode;
    }

    public ColorStateList getTint() {
        return tintList;
    }

    public PorterDuff.Mode getTintMode() {
        return tintMode;
    }

    @Override
    public final void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // Reacts only when no drag is active, so it sees scrolls that continue after the finger
        // lifts or that code starts.
        if (!dragging && leftEdge != null) {
            int range = computeHorizontalScrollRange() - getWidth();
            if (overScrollMode == OVER_SCROLL_ALWAYS || overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && range > 0) {
                int delta = scrollX - oldScrollX;
                long currentTime = System.currentTimeMillis();
                // Velocity is pixels per millisecond times 1000. A step of -30 px, 10 ms after the
                // previous one, gives -3000; at offset 0 the left glow then absorbs 3000.
                int pixelsPerSecond = (int) (delta * 1000f / (currentTime - lastScrollTime));

                // A glow absorbs only when the step lands exactly on an end while moving toward
                // it.
                if (computeHorizontalScrollOffset() == 0 && delta < 0) {
                    leftEdge.onAbsorb(-pixelsPerSecond);
                } else if (computeHorizontalScrollOffset() == range && delta > 0) {
                    rightEdge.onAbsorb(pixelsPerSecond);
                }
                // This is updated only inside this branch, so time spent dragging stretches the
                // next interval and lowers the first velocity after a drag.
                lastScrollTime = currentTime;
            }
        }
    }

    @Override
    public void setAnimateColorChangesEnabled(boolean flag) {
        animateColorChanges = flag;
        if (tintList != null && !(tintList instanceof AnimatedColorStateList)) {
            setTintList(AnimatedColorStateList.b(tintList, tintAnimationListener));
        }
        if (backgroundTintList != null && !(backgroundTintList instanceof AnimatedColorStateList)) {
            setBackgroundTintList(AnimatedColorStateList.b(backgroundTintList, backgroundTintAnimationListener));
        }
    }

    public void setBackgroundTint(final int tint) {
        setBackgroundTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setBackgroundTintList(ColorStateList tint) {
        // A list is wrapped only once: a list that is already an AnimatedColorStateList passes
        // through unchanged.
        if (tint != null && animateColorChanges && !(tint instanceof AnimatedColorStateList)) {
            tint = AnimatedColorStateList.b(tint, backgroundTintAnimationListener);
        }
        backgroundTintList = tint;
        updateBackgroundTint();
    }

    @Override
    public void setBackgroundTintMode(final PorterDuff.Mode tintMode) {
        this.backgroundTintMode = tintMode;
        updateBackgroundTint();
    }

    @Override
    public void setOverScrollMode(int mode) {
        // Glows are created once and kept across changes between non-NEVER modes, and updateTint
        // gives new glows the current color. NEVER drops both glows, and the touch and draw code
        // then skips them.
        if (mode != OVER_SCROLL_NEVER) {
            if (leftEdge == null) {
                getContext();
                leftEdge = new EdgeGlow();
                rightEdge = new EdgeGlow();
                updateTint();
            }
        } else {
            leftEdge = null;
            rightEdge = null;
        }
        // The base class always gets OVER_SCROLL_NEVER, so its own edge effects stay off and only
        // these glows draw.
        super.setOverScrollMode(OVER_SCROLL_NEVER);
        overScrollMode = mode;
    }

    public void setTint(final int tint) {
        setTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        if (tint != null) {
            if (animateColorChanges && !(tint instanceof AnimatedColorStateList)) {
                tint = AnimatedColorStateList.b(tint, tintAnimationListener);
            }
        }
        tintList = tint;
        updateTint();
    }

    @Override
    public void setTintMode(@NonNull final PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        updateTint();
    }
}
