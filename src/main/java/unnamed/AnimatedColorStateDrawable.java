package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import carbon.animation.AnimatedColorStateList;

/**
 * Fills the whole canvas with the colour the colour list gives for the current state.
 * colorStateList must be set before drawing or changing state.
 */
public final class AnimatedColorStateDrawable extends Drawable implements AlphaProvider {
    public AnimatedColorStateList colorStateList;

    @Override
    public final void draw(Canvas canvas) {
        int[] state = getState();
        AnimatedColorStateList animatedColorStateList = this.colorStateList;
        canvas.drawColor(animatedColorStateList.getColorForState(state, animatedColorStateList.getDefaultColor()));
    }

    @Override
    public final int getOpacity() {
        // Translucent, because the state colour may carry any alpha.
        return -3;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final boolean setState(int[] iArr) {
        // The colour list receives the new state before the superclass records it.
        this.colorStateList.c(iArr);
        return super.setState(iArr);
    }

    @Override
    public final int getAlpha() {
        int[] state = getState();
        AnimatedColorStateList animatedColorStateList = this.colorStateList;
        // Alpha is the top byte of the ARGB colour, e.g. 0x80FF0000 gives 128.
        return (animatedColorStateList.getColorForState(state, animatedColorStateList.getDefaultColor()) >> 24) & 255;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
