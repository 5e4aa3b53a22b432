/*
 * Shrinks its measured height to a fraction of its content's height, so a parent gives it anywhere
 * from none to all of its natural height. setExpanded either jumps straight to the end value or
 * runs a ValueAnimator. Each frame goes through setExpansion, which clamps the value, sets
 * visibility and requests a layout. onMeasure then applies the fraction.
 */
package ir.zennetro.presentation.components.expandableLayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A container that shows its content expanded (full height) or collapsed (no height), animating
 * between the two. expansion runs from 0 (collapsed) to 1 (expanded); a collapsed layout is
 * INVISIBLE.
 */
public class ExpandableLayout extends FrameLayout {
    private static final long DURATION_MS = 300L;

    /**
     * Writing this field directly skips the clamping, visibility change and relayout that
     * setExpansion does.
     */
    public float expansion = 1f;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpanded() {
        // Any partial value counts as expanded, so toggle during an expanding animation collapses
        // the layout.
        return expansion > 0f;
    }

    public float getExpansion() {
        return expansion;
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, true);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        float target = expanded ? 1f : 0f;
        // Cancelling the running animator keeps its frames from fighting the new target.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Before the first layout there is nothing on screen to animate, so the value is set at
        // once.
        if (!animate || !isLaidOut()) {
            setExpansion(target);
            return;
        }
        // Starting from the current value lets a reversal midway continue smoothly from where it
        // is.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> setExpansion((Float) a.getAnimatedValue()));
        animator.start();
    }

    public void expand() {
        setExpanded(true);
    }

    /** Expands (true) or collapses (false) with the animation (the reading-time card's panels). */
    public void expand(boolean expanded) {
        setExpanded(expanded);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void toggle() {
        setExpanded(!isExpanded());
    }

    public void setExpansion(float expansion) {
        this.expansion = Math.max(0f, Math.min(1f, expansion));
        setVisibility(this.expansion == 0f ? View.INVISIBLE : View.VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Content measured at 200 px with expansion 0.25 gives 50 px. The width is left as
        // measured.
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
