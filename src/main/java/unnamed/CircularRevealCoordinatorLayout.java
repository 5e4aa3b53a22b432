/*
 * A CoordinatorLayout that hands drawing and opacity checks to Material's CircularRevealHelper so
 * the view can be clipped during a circular reveal. The helper calls back actualDraw and
 * actualIsOpaque to reach the layout's plain behaviour, and it holds the reveal info, scrim colour
 * and overlay drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public class CircularRevealCoordinatorLayout extends CoordinatorLayout implements CircularRevealWidget {
    public final CircularRevealHelper revealDelegate;

    public CircularRevealCoordinatorLayout(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.revealDelegate = new CircularRevealHelper(this);
    }

    /**
     * Only dereferences the helper; no cache is built here, and destroyCircularRevealCache below
     * does the same.
     */
    @Override
    public final void buildCircularRevealCache() {
        this.revealDelegate.getClass();
    }

    @Override
    public final void destroyCircularRevealCache() {
        this.revealDelegate.getClass();
    }

    /**
     * Calls super.draw directly, so the helper's callback never re-enters the draw override below,
     * which would recurse.
     */
    @Override
    public final void actualDraw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * The final field is still null while the CoordinatorLayout constructor runs, so a draw from
     * there falls back to super.draw; after construction the helper decides how to paint.
     */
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
    public final boolean actualIsOpaque() {
        return super.isOpaque();
    }

    /**
     * Same null fallback as draw, for opacity queries made before the constructor finishes.
     */
    @Override
    public final boolean isOpaque() {
        CircularRevealHelper circularRevealHelper = this.revealDelegate;
        return circularRevealHelper != null ? circularRevealHelper.isOpaque() : super.isOpaque();
    }

    /**
     * These accessors forward to the helper with no null check, so unlike draw they assume
     * construction has finished.
     */
    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        return this.revealDelegate.getCircularRevealOverlayDrawable();
    }

    @Override
    public int getCircularRevealScrimColor() {
        return this.revealDelegate.getCircularRevealScrimColor();
    }

    @Override
    @Nullable
    public RevealInfo getRevealInfo() {
        return this.revealDelegate.getRevealInfo();
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        this.revealDelegate.setCircularRevealOverlayDrawable(drawable);
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int i) {
        this.revealDelegate.setCircularRevealScrimColor(i);
    }

    @Override
    public void setRevealInfo(@Nullable RevealInfo revealInfo) {
        this.revealDelegate.setRevealInfo(revealInfo);
    }
}
