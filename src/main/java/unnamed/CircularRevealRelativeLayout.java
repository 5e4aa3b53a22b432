/*
 * Wraps a RelativeLayout so that drawing and opacity go through a VersionBinding helper built from
 * this view, which can apply a circular reveal, an overlay drawable and a scrim color. drawSuper
 * and isOpaqueDefault give that reveal logic the plain RelativeLayout draw and opacity. The reveal
 * getters and setters only forward to the helper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class CircularRevealRelativeLayout extends RelativeLayout implements RevealWidget {
    /**
     * Set once in the constructor. Every reveal getter and setter reads or writes its state.
     */
    public final VersionBinding revealHelper;

    public CircularRevealRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.revealHelper = new VersionBinding(this);
    }

    @Override
    public final void prepareReveal() {
        // Only touches the helper, so this throws if the helper is null. No reveal state changes
        // here.
        this.revealHelper.getClass();
    }

    @Override
    public final void releaseReveal() {
        // Same as prepareReveal: it changes no state and throws only on a null helper.
        this.revealHelper.getClass();
    }

    @Override
    public final void draw(Canvas canvas) {
        // The final field is null only while the super constructor runs, before this class assigns
        // it. A draw in that window takes the plain path.
        if (revealHelper != null) {
            revealHelper.drawReveal(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public final void drawSuper(Canvas canvas) {
        // Skips this class's draw override, so the reveal helper can call it without recursing
        // into drawReveal.
        super.draw(canvas);
    }

    @Override
    public final boolean isOpaqueDefault() {
        return super.isOpaque();
    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        return (Drawable) this.revealHelper.overlayDrawable;
    }

    @Override
    public int getCircularRevealScrimColor() {
        return ((Paint) this.revealHelper.scrimPaint).getColor();
    }

    @Override
    @Nullable
    public RevealState getRevealInfo() {
        return this.revealHelper.revealInfo();
    }

    @Override
    public final boolean isOpaque() {
        // Same guard as draw. It covers calls made during super construction, when no helper
        // exists yet.
        VersionBinding versionBinding = this.revealHelper;
        if (versionBinding != null) {
            return versionBinding.isRevealOpaque();
        }
        return super.isOpaque();
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        this.revealHelper.setOverlayDrawable(drawable);
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int i) {
        this.revealHelper.setScrimColor(i);
    }

    @Override
    public void setRevealInfo(@Nullable RevealState revealState) {
        this.revealHelper.setRevealInfo(revealState);
    }
}
