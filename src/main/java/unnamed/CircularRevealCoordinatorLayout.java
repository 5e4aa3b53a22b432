package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Hands drawing and opacity to a CircularRevealHelper. drawSuper and isViewOpaque give the helper
 * the plain layout behaviour.
 */
public class CircularRevealCoordinatorLayout extends CoordinatorLayout implements CircularRevealWidget {
    public final CircularRevealHelper revealDelegate;

    public CircularRevealCoordinatorLayout(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.revealDelegate = new CircularRevealHelper(this);
    }

    /**
     * Both hooks only touch the helper; no reveal state is built or released in this class.
     */
    @Override
    public final void buildCircularReveal() {
        this.revealDelegate.getClass();
    }

    @Override
    public final void destroyCircularReveal() {
        this.revealDelegate.getClass();
    }

    @Override
    public final void drawSuper(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public final void draw(Canvas canvas) {
        CircularRevealHelper circularRevealHelper = this.revealDelegate;
        if (circularRevealHelper != null) {
            circularRevealHelper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public final boolean isViewOpaque() {
        return super.isOpaque();
    }

    @Override
    public final boolean isOpaque() {
        CircularRevealHelper circularRevealHelper = this.revealDelegate;
        return circularRevealHelper != null ? circularRevealHelper.isOpaque() : super.isOpaque();
    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        return this.revealDelegate.overlayDrawable;
    }

    @Override
    public int getCircularRevealScrimColor() {
        return this.revealDelegate.scrimPaint.getColor();
    }

    @Override
    @Nullable
    public RevealInfo getRevealInfo() {
        return this.revealDelegate.getRevealInfo();
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        this.revealDelegate.setOverlayDrawable(drawable);
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int i) {
        this.revealDelegate.setScrimColor(i);
    }

    @Override
    public void setRevealInfo(@Nullable RevealInfo revealInfo) {
        this.revealDelegate.setRevealInfo(revealInfo);
    }
}
