/*
 * Fills the whole canvas with the color that colorList picks for the drawable's current state,
 * falling back to the list's default color. getAlpha reads the alpha from that same state color,
 * and setState hands the new state to colorList before the base class records it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import carbon.animation.AnimatedColorStateList;

public final class AnimatedColorDrawable extends Drawable implements StatefulColorSource {
    public AnimatedColorStateList colorList;

    @Override
    public final void draw(Canvas canvas) {
        int[] stateSet = getState();
        AnimatedColorStateList animatedColorStateList = this.colorList;
        canvas.drawColor(animatedColorStateList.getColorForState(stateSet, animatedColorStateList.getDefaultColor()));
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the state color may carry any alpha.
        return -3;
    }

    @Override
    public final int getAlpha() {
        int[] stateSet = getState();
        AnimatedColorStateList animatedColorStateList = this.colorList;
        // Alpha is the top byte of the ARGB color, and the mask drops the sign bits that >> copies
        // in: 0x80FF0000 >> 24 & 255 gives 128.
        return (animatedColorStateList.getColorForState(stateSet, animatedColorStateList.getDefaultColor()) >> 24) & 255;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final boolean setState(int[] iArr) {
        this.colorList.c(iArr);
        return super.setState(iArr);
    }
}
