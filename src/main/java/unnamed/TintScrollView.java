/*
 * Extends ScrollView to replace the platform overscroll glow with two EdgeGlow objects, top and
 * bottom, coloured from a tint list, and to tint the background through a colour filter. The
 * constructors read styled attributes through initAttributes. setOverScrollMode creates or drops
 * the glows and keeps the platform glow off. dispatchTouchEvent pulls and releases the glows
 * during drags. onScrollChanged feeds them fling velocity at either end, and dispatchDraw paints
 * them over the content. Tint setters and drawable-state changes recolour the glows, and
 * background tint setters refresh the background filter.
 */
package unnamed;

import android.animation.ValueAnimator;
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
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent;

import carbon.animation.AnimatedColorStateList;

public class TintScrollView extends ScrollView implements TintableView, NestedScrollingParent {

    /**
     * Attribute indices passed to ViewStyleUtils.applyTint together with the styled array.
     */
    public static final int[] TINT_ATTRS = {8, 9, 1, 2, 0};

    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTintList;
    public PorterDuff.Mode backgroundTintMode;

    public boolean animateColorChanges;

    public EdgeGlow topEdgeEffect;
    public EdgeGlow bottomEdgeEffect;

    /**
     * Set false when a gesture ends, and set true again only when a move passes touchSlop. While
     * it is true, onScrollChanged skips the fling absorb.
     */
    public boolean isTracking = true;
    /**
     * At 0, the first fling sample divides by the full current time, so its velocity is near zero.
     */
    public long lastScrollTime = 0;
    public float lastTouchY;

    /**
     * Keeps the requested mode, because the superclass is always set to OVER_SCROLL_NEVER.
     */
    public int overScrollMode;
    public int touchSlop;

    public TintScrollView(final Context context, final AttributeSet attrs) {
        super(ViewStyleUtils.themedContext(context, attrs, StyleableAttrs.SCROLL_VIEW, android.R.attr.scrollViewStyle, 7), attrs);
        initAttributes(attrs, android.R.attr.scrollViewStyle);
    }

    public TintScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(ViewStyleUtils.themedContext(context, attrs, StyleableAttrs.SCROLL_VIEW, defStyle, 7), attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    public final void initAttributes(final AttributeSet attrs, final int defStyle) {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        final TypedArray a =
                getContext().obtainStyledAttributes(attrs, StyleableAttrs.SCROLL_VIEW, defStyle, 2132018162);
        for (int i = 0; i < a.getIndexCount(); i++) {
            final int attr = a.getIndex(i);
            // Index 6 of the array is routed to setOverScrollMode, defaulting to 0. This creates
            // the glows before applyTint colours them.
            if (attr == 6) {
                setOverScrollMode(a.getInt(attr, 0));
            }
        }
        ViewStyleUtils.applyTint(this, a, TINT_ATTRS);
        // The array is recycled only after applyTint has read it.
        a.recycle();

        // Lets children and the glows draw into the padding area.
        setClipToPadding(false);
        setWillNotDraw(false);
    }

    /**
     * The listener tagged 0 goes to AnimatedColorStateList wrappers of tintList; the one tagged 1
     * to wrappers of backgroundTintList.
     */
    public final ValueAnimator.AnimatorUpdateListener tintUpdateListener =
            new ScrollViewTintListener(this, 0);

    public final ValueAnimator.AnimatorUpdateListener backgroundTintUpdateListener =
            new ScrollViewTintListener(this, 1);

    public final void updateBackgroundTintFilter() {
        if (getBackground() == null) {
            return;
        }
        // A missing list or mode clears the filter. Otherwise the colour for the current drawable
        // state is used, or the default colour.
        if (backgroundTintList == null || backgroundTintMode == null) {
            getBackground().setColorFilter(null);
        } else {
            final int color = backgroundTintList.getColorForState(getDrawableState(), backgroundTintList.getDefaultColor());
            getBackground().setColorFilter(new PorterDuffColorFilter(color, backgroundTintMode));
        }
    }

    public final void updateEdgeEffectColors() {
        // Without a tint list, the glows keep whatever colour they last had.
        if (tintList == null) {
            return;
        }
        int color = tintList.getColorForState(getDrawableState(), tintList.getDefaultColor());
        if (topEdgeEffect != null) {
            topEdgeEffect.setColor(color);
        }
        if (bottomEdgeEffect != null) {
            bottomEdgeEffect.setColor(color);
        }
    }

    @Override
    public final void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);
        // Only topEdgeEffect is checked, because setOverScrollMode sets both glows together and
        // clears both together.
        if (topEdgeEffect != null) {
            final int scrollY = getScrollY();
            if (!topEdgeEffect.isFinished()) {
                final int restoreCount = canvas.save();
                final int width = getWidth() - getPaddingLeft() - getPaddingRight();

                // Example: scrollY 300 translates by 0, while scrollY -20 translates by -20.
                canvas.translate(getPaddingLeft(), Math.min(0, scrollY));
                topEdgeEffect.setSize(width, getHeight());
                // draw returns true while the glow is still animating, so another frame is
                // requested.
                if (topEdgeEffect.draw(canvas)) {
                    invalidate();
                }
                canvas.restoreToCount(restoreCount);
            }
            if (!bottomEdgeEffect.isFinished()) {
                final int restoreCount = canvas.save();
                final int width = getWidth() - getPaddingLeft() - getPaddingRight();
                final int height = getHeight();

                // The bottom glow is drawn rotated by 180 degrees below the content.
                canvas.translate(getPaddingLeft() - width, Math.max(computeVerticalScrollRange() - getHeight(), scrollY) + height);
                canvas.rotate(180, width, 0);
                bottomEdgeEffect.setSize(width, height);
                if (bottomEdgeEffect.draw(canvas)) {
                    invalidate();
                }
                canvas.restoreToCount(restoreCount);
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent event) {
        // Compares the raw getAction value, so secondary-pointer actions fall to default and only
        // update lastTouchY.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isTracking) {
                    isTracking = false;
                    if (topEdgeEffect != null) {
                        topEdgeEffect.onRelease();
                        bottomEdgeEffect.onRelease();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. For example, lastTouchY 400 and y 380 give
                // 20.
                float scrollAmount = lastTouchY - event.getY();
                if (!isTracking && Math.abs(scrollAmount) > touchSlop) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    isTracking = true;
                    if (scrollAmount > 0) {
                        // Removes the slop so the glow starts from zero. With slop 16, 20 becomes
                        // 4 and -20 becomes -4.
                        scrollAmount -= touchSlop;
                    } else {
                        scrollAmount += touchSlop;
                    }
                }
                if (isTracking) {
                    final int scrollY = computeVerticalScrollOffset();
                    final int scrollRange = computeVerticalScrollRange() - getHeight();
                    // 0 and 1 are the platform ALWAYS and IF_CONTENT_SCROLLS modes. In the latter,
                    // content no taller than the view gives no glow.
                    if (overScrollMode == 0 || overScrollMode == 1 && scrollRange > 0) {

                        // Projected offset after this move. With scrollY 0 and amount -50 on a 500
                        // px view, the top glow is pulled by -0.1.
                        float pullDistance = scrollY + scrollAmount;
                        if (pullDistance < 0) {
                            topEdgeEffect.onPull(scrollAmount / getHeight(), event.getX() / getWidth());
                            if (!bottomEdgeEffect.isFinished()) {
                                bottomEdgeEffect.onRelease();
                            }
                        } else if (pullDistance > scrollRange) {
                            // The x fraction is mirrored because the bottom glow is drawn rotated
                            // by 180 degrees.
                            bottomEdgeEffect.onPull(scrollAmount / getHeight(), 1 - event.getX() / getWidth());
                            if (!topEdgeEffect.isFinished()) {
                                topEdgeEffect.onRelease();
                            }
                        }
                        if (topEdgeEffect != null) {
                            if (!topEdgeEffect.isFinished() || !bottomEdgeEffect.isFinished()) {
                                postInvalidate();
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Updated for every event, including ACTION_DOWN, so the first move is measured from the
        // touch-down point. super then performs the actual scroll.
        lastTouchY = event.getY();
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Tint colours depend on drawable state, so the glows are recoloured on each state change.
        updateEdgeEffectColors();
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
    public final void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!isTracking && topEdgeEffect != null) {
            final int scrollRange = computeVerticalScrollRange() - getHeight();
            if (overScrollMode == 0 || overScrollMode == 1 && scrollRange > 0) {
                final long now = System.currentTimeMillis();
                // Velocity in px per second. For example, -30 px in 15 ms gives -2000, and at
                // offset 0 the top glow absorbs 2000. Two changes in the same millisecond divide
                // by zero, which the int cast turns into an extreme int, or into 0 when t equals
                // oldt.
                final int dy = (int) ((t - oldt) * 1000.0f / (now - lastScrollTime));

                if (computeVerticalScrollOffset() == 0 && (t - oldt) < 0) {
                    topEdgeEffect.onAbsorb(-dy);
                } else if (computeVerticalScrollOffset() == scrollRange && (t - oldt) > 0) {
                    bottomEdgeEffect.onAbsorb(dy);
                }
                lastScrollTime = now;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (final IllegalArgumentException e) {
            // An IllegalArgumentException from the superclass is swallowed, and the event is
            // reported as handled.
            return true;
        }
    }

    @Override
    public void setAnimateColorChangesEnabled(final boolean animate) {
        // Existing lists are wrapped at once, and later setters wrap new lists. Turning the flag
        // off does not unwrap lists that are already animated.
        animateColorChanges = animate;
        if (tintList != null && !(tintList instanceof AnimatedColorStateList)) {
            setTintList(AnimatedColorStateList.b(tintList, tintUpdateListener));
        }
        if (backgroundTintList != null && !(backgroundTintList instanceof AnimatedColorStateList)) {
            setBackgroundTintList(AnimatedColorStateList.b(backgroundTintList, backgroundTintUpdateListener));
        }
    }

    public void setBackgroundTint(final int tint) {
        setBackgroundTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setBackgroundTintList(final ColorStateList tint) {
        // Same wrapping rule as setTintList, using the background listener.
        this.backgroundTintList = tint == null ? null : (animateColorChanges && !(tint instanceof AnimatedColorStateList) ? AnimatedColorStateList.b(tint, backgroundTintUpdateListener) : tint);
        updateBackgroundTintFilter();
    }

    @Override
    public void setBackgroundTintMode(final PorterDuff.Mode tintMode) {
        this.backgroundTintMode = tintMode;
        updateBackgroundTintFilter();
    }

    @Override
    public void setOverScrollMode(final int mode) {
        // The glows are created once and survive switches between non-NEVER modes.
        // OVER_SCROLL_NEVER drops both, which disables all glow code paths.
        if (mode != OVER_SCROLL_NEVER) {
            if (topEdgeEffect == null) {
                getContext();
                topEdgeEffect = new EdgeGlow();
                bottomEdgeEffect = new EdgeGlow();
                updateEdgeEffectColors();
            }
        } else {
            topEdgeEffect = null;
            bottomEdgeEffect = null;
        }
        // The platform glow stays off; this view draws its own edge effects.
        super.setOverScrollMode(OVER_SCROLL_NEVER);
        // Stored after the superclass call so the glow logic sees the requested mode, not NEVER.
        overScrollMode = mode;
    }

    public void setTint(final int tint) {
        setTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setTintList(final ColorStateList tint) {
        // Wrapped only when animation is on and the list is not already animated, then the glows
        // are recoloured.
        tintList = tint == null ? null : (animateColorChanges && !(tint instanceof AnimatedColorStateList) ? AnimatedColorStateList.b(tint, tintUpdateListener) : tint);
        updateEdgeEffectColors();
    }

    @Override
    public void setTintMode(@NonNull final PorterDuff.Mode mode) {
        // The glows are recoloured after the mode is stored, with the colour taken from tintList.
        tintMode = mode;
        updateEdgeEffectColors();
    }
}
